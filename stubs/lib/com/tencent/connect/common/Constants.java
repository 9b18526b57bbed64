// Stand-in for the QQ open SDK's Constants (com.tencent.connect.common), which no registry here
// serves: the request code a QQ share comes back with in onActivityResult.
package com.tencent.connect.common;

public final class Constants {
    public static final int REQUEST_QQ_SHARE = 10103;

    private Constants() {
    }
}
