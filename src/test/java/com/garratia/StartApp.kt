/*
 * Helpers that fake network state through Robolectric shadows, launch the app's launcher activity
 * and call RouterGatewayModule.getGatewayIp directly. network and dhcp only change shadow state,
 * so they go before gatewayIp, which launches a fresh activity on every call.
 */
package com.garratia

import android.app.Activity
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.IpPrefix
import android.net.LinkProperties
import android.net.RouteInfo
import android.net.wifi.WifiManager
import com.facebook.react.bridge.Promise
import java.net.InetAddress
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf

/** The start: sets the Wi-Fi gateway to -Dgateway, launches the app and prints what RouterGateway resolves. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
  @Test
  fun start() {
    network(ConnectivityManager.TYPE_WIFI, System.getProperty("gateway"))
    println("RouterGateway.getGatewayIp resolved ${gatewayIp()}")
  }
}

/**
 * Read anew on every access; the !! fails if the service is absent.
 */
private val cm get() = getApplication().getSystemService(ConnectivityManager::class.java)!!

fun network(type: Int?, gateway: String? = null) {
  shadowOf(cm).setActiveNetworkInfo(type?.let { cm.getNetworkInfo(it) })
  // A null gateway returns here, after the type is set and with no route added; a colon picks
  // ::/0, so "fe80::1" gives an IPv6 default route.
  val prefix = IpPrefix(if (':' in gateway ?: return) "::/0" else "0.0.0.0/0")
  val route = RouteInfo(prefix, InetAddress.getByName(gateway), null, RouteInfo.RTN_UNICAST)
  // Replaces the active network's link properties with just this route.
  shadowOf(cm).setLinkProperties(cm.activeNetwork, LinkProperties().apply { addRoute(route) })
}

fun dhcp(gateway: Int?) =
  shadowOf(getApplication().getSystemService(WifiManager::class.java)).setDhcpInfo(gateway?.let { DhcpInfo().apply { this.gateway = it } })

fun launch(): MainApplication {
  val intent = getApplication().packageManager.getLaunchIntentForPackage(getApplication().packageName)!!
  Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
  return getApplication() as MainApplication
}

fun gatewayIp(): Any? {
  // The placeholder stays if resolve is not called before getGatewayIp returns, which tells that
  // case apart from a resolved null.
  var resolved: Any? = "nothing"
  (launch().reactHost.currentReactContext!!.getNativeModule("RouterGateway") as RouterGatewayModule)
    .getGatewayIp(object : Promise { override fun resolve(value: Any?) { resolved = value } })
  return resolved
}
