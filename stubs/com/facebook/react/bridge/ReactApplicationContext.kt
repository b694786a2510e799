// Stand-in for React Native.
package com.facebook.react.bridge

import android.content.Context
import android.content.ContextWrapper
import com.facebook.react.BaseReactPackage
import com.facebook.react.ReactPackage

interface NativeModule {
  fun getName(): String
}

interface Promise {
  fun resolve(value: Any?)
}

annotation class ReactMethod

class ReactApplicationContext(base: Context, private val packages: List<ReactPackage>) : ContextWrapper(base) {
  /**
   * Queries packages anew each call; React Native caches created modules.
   */
  fun getNativeModule(name: String): NativeModule? = packages.filterIsInstance<BaseReactPackage>()
    .firstOrNull { name in it.getReactModuleInfoProvider().getReactModuleInfos() }?.getModule(name, this)
}
