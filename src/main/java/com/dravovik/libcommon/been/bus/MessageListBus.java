package com.dravovik.libcommon.been.bus;

/** The local conversation list changed: the Message tab reloads it. */
public class MessageListBus {
}
