// Stand-in for React Native.
package com.facebook.react.module.model

/**
 * Keeps no arguments, unlike React Native's.
 */
class ReactModuleInfo(
  name: String, className: String,
  canOverrideExistingModule: Boolean, needsEagerInit: Boolean, isCxxModule: Boolean, isTurboModule: Boolean,
)

fun interface ReactModuleInfoProvider {
  fun getReactModuleInfos(): Map<String, ReactModuleInfo>
}
