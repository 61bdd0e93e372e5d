/* Stand-in for Xiaomi's MiLink SDK (no registry serves it): keeps what it is handed, connects nowhere. */
package com.mi.milink.sdk.data;

/** The game app's identity, handed to MiLink by Xiaomi's game SDK. */
public class ClientAppInfo {
}
