// Stand-in for React Native.
package com.facebook.react

import android.app.Application
import android.content.Context
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfoProvider

interface ReactApplication {
  val reactHost: ReactHost? get() = null
}

interface ReactPackage

abstract class BaseReactPackage : ReactPackage {
  abstract fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule?
  abstract fun getReactModuleInfoProvider(): ReactModuleInfoProvider
}

class ReactHost(private val context: Context, private val packages: List<ReactPackage>) {
  var currentReactContext: ReactApplicationContext? = null
    private set
  var mainComponentName: String? = null
    private set

  fun start(mainComponentName: String) {
    check(ReactNativeApplicationEntryPoint.loaded) { "loadReactNative has not run" }
    this.mainComponentName = mainComponentName
    // Built synchronously on first start here; React Native creates the context asynchronously.
    if (currentReactContext == null) currentReactContext = ReactApplicationContext(context, packages)
  }
}

open class ReactActivityDelegate(private val activity: ReactActivity, private val mainComponentName: String) {
  fun onCreate() {
    (activity.application as ReactApplication).reactHost!!.start(mainComponentName)
  }
}

class PackageList(application: Application) {
  /**
   * Always empty in this stub; React Native's generated list holds the autolinked packages.
   */
  val packages: MutableList<ReactPackage> get() = ArrayList()
}

object ReactNativeApplicationEntryPoint {
  var loaded = false
    private set

  fun loadReactNative(context: Context) {
    loaded = true
  }
}
