/*
 * Finds the device's own IPv4 address by walking the network interfaces.
 */
package com.renritro.tsdydemeiwork.a_base.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * 设备信息
 */
public class DeviceInfoUtil {

    /**
     * 本机第一个非回环 IPv4 地址，没有时为回环地址
     */
    public static InetAddress getLocalInetAddress() {
        try {
            // Interfaces and addresses are visited in the order the system lists them, so with
            // several networks up, the first non-loopback IPv4 address found wins.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address;
                    }
                }
            }
        } catch (SocketException e) {
            // A failure to list interfaces is only logged, and the method falls back to the
            // loopback address, so it never returns null.
            LogUtil.printE(e.toString());
        }
        return InetAddress.getLoopbackAddress();
    }
}
