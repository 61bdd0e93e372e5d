/* Stand-in for Xiaomi's MiLink SDK (no registry serves it): keeps what it is handed, connects nowhere. */
package com.mi.milink.sdk.client;

public interface IPacketListener {
}
