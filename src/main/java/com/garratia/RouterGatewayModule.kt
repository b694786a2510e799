/*
 * Gives JavaScript an async way to read the IPv4 gateway of the current Wi-Fi connection.
 * readGatewayIp prefers the active network's IPv4 default route and falls back to the Wi-Fi DHCP
 * record, which gatewayFromDhcp turns into a dotted string.
 */
package com.garratia

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import java.net.Inet4Address
import java.util.Locale

class RouterGatewayModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

  override fun getName(): String = NAME

  @ReactMethod
  fun getGatewayIp(promise: Promise) {
    try {
      promise.resolve(readGatewayIp())
    } catch (e: Exception) {
      // Errors resolve to null rather than rejecting, so callers only ever handle a missing
      // address.
      promise.resolve(null)
    }
  }

  private fun readGatewayIp(): String? {
    val cm = reactApplicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
      ?: return gatewayFromDhcp()

    val network = cm.activeNetwork ?: return gatewayFromDhcp()
    val caps = cm.getNetworkCapabilities(network)
    // A non-Wi-Fi network, or one with no capabilities, yields null and skips the DHCP fallback.
    if (caps == null || !caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
      return null
    }

    val lp = cm.getLinkProperties(network)
    val defaultRoute = lp?.routes?.firstOrNull { it.isDefaultRoute && it.gateway is Inet4Address }
    defaultRoute?.gateway?.hostAddress?.let { return it }
    return gatewayFromDhcp()
  }

  private fun gatewayFromDhcp(): String? {
    val wm = reactApplicationContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
      ?: return null
    @Suppress("DEPRECATION")
    val gw = wm.dhcpInfo?.gateway ?: return null
    // A zero value is treated as no gateway.
    if (gw == 0) return null
    // DhcpInfo holds the address with the first octet in the lowest byte.
    return String.format(
      Locale.US,
      "%d.%d.%d.%d",
      gw and 0xff,
      gw shr 8 and 0xff,
      gw shr 16 and 0xff,
      gw shr 24 and 0xff
    )
  }

  companion object {
    const val NAME = "RouterGateway"
  }
}
