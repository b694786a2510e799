/*
 * Robolectric tests that launch the app, check the React host it starts and the address the
 * RouterGateway module resolves under network and DHCP states set by the StartApp.kt helpers.
 */
package com.garratia

import android.net.ConnectivityManager.TYPE_MOBILE
import android.net.ConnectivityManager.TYPE_WIFI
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

  @Test
  fun defaultRouteWinsOverDhcp() {
    network(TYPE_WIFI, "10.0.0.1")
    // DhcpInfo keeps the address low byte first, so C0 A8 01 01 reads 192.168.1.1.
    dhcp(0x0101A8C0)
    assertEquals("10.0.0.1", gatewayIp())
  }

  @Test
  fun dhcpGatewayWithoutIpv4Route() {
    dhcp(0x0101A8C0)
    // An IPv6 default route is not taken, so the DHCP gateway is used.
    network(TYPE_WIFI, "fe80::1")
    assertEquals("192.168.1.1", gatewayIp())
    network(null)
    assertEquals("192.168.1.1", gatewayIp())
  }

  @Test
  fun nullWithoutWifiOrDhcpGateway() {
    network(TYPE_MOBILE)
    dhcp(0x0101A8C0)
    assertNull(gatewayIp())
    network(TYPE_WIFI)
    dhcp(0)
    assertNull(gatewayIp())
    dhcp(null)
    assertNull(gatewayIp())
  }
}
