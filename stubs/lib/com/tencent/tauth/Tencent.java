// Stand-in for the QQ open SDK's Tencent (com.tencent.tauth), which no registry here serves. No QQ
// SDK or app runs here, so nothing is sent: shareToQQ reports through the listener's onError that
// QQ sharing is unavailable (isQQInstalled asks the package manager).
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import com.tencent.connect.common.Constants;

public class Tencent {
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public String getAppId() {
        return appId;
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        String why = isQQInstalled(activity) ? "no QQ SDK in this build" : "QQ is not installed";
        if (listener != null) listener.onError(new UiError(-1, "QQ share unavailable: " + why, null));
    }

    /** Takes a QQ request's activity result (none is ever started here); false for other requests. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != Constants.REQUEST_QQ_SHARE) return false;
        if (listener != null) listener.onCancel();
        return true;
    }
}
