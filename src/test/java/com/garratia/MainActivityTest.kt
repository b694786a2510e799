package com.garratia

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  @Test
  fun startsHostWithMainComponent() {
    val app = launch()
    assertSame(app.reactHost, app.reactHost)
    assertEquals("RNIP", app.reactHost.mainComponentName)
    assertTrue(app.reactHost.currentReactContext!!.getNativeModule("RouterGateway") is RouterGatewayModule)
  }

}
