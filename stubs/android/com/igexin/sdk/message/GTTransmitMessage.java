// Stand-in for Getui's GTTransmitMessage: a pass-through push message (the app ignores it).
package com.igexin.sdk.message;

public class GTTransmitMessage {
}
