package com.dravovik.libcommon.been.bus;

/** Result of a sign-in step (SetPasswordActivity posts true once the password is set). */
public class LoginResultBus {
    private final boolean success;

    public LoginResultBus(boolean success) {
        this.success = success;
    }

    public boolean getSuccess() {
        return success;
    }
}
