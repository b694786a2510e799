/*
 * Shows the JavaScript root component "RNIP" inside an Android activity.
 */
package com.garratia

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate

class MainActivity : ReactActivity() {

  override fun getMainComponentName(): String = "RNIP"

  /**
   * The delegate's Fabric flag comes from DefaultNewArchitectureEntryPoint instead of being fixed
   * in this class.
   */
  override fun createReactActivityDelegate(): ReactActivityDelegate =
      DefaultReactActivityDelegate(this, mainComponentName, DefaultNewArchitectureEntryPoint.fabricEnabled)
}
