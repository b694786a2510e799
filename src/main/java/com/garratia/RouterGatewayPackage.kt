/*
 * Registers RouterGatewayModule with React Native: the info provider advertises it under its NAME,
 * and getModule builds a new instance only when that name is requested.
 */
package com.garratia

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

class RouterGatewayPackage : BaseReactPackage() {

  override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? {
    return if (name == RouterGatewayModule.NAME) {
      RouterGatewayModule(reactContext)
    } else {
      // Any other name yields null, because this package offers no other module.
      null
    }
  }

  override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
    return ReactModuleInfoProvider {
      mapOf(RouterGatewayModule.NAME to ReactModuleInfo(
        RouterGatewayModule.NAME,
        RouterGatewayModule.NAME,
        false,
        false,
        false,
        false
      ))
    }
  }
}
