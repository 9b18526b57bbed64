/*
 * Takes the base-info screen's save button through each failing check in turn and reads the toast
 * after each click. It then fills every field and checks the saved record on the server. The user
 * is signed in before the screen opens, so the upload and the save run under that token.
 */
package me

import android.widget.EditText
import android.widget.TextView
import app.resource.Id
import com.mellano.relaxed_job.ui.activity.UseBaseInfoQSActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Backend

/** M6: the three required fields checked in order, the avatar picked and uploaded, the info saved. */
@RunWith(RobolectricTestRunner::class)
class BaseInfoTest {
    @Test fun checkedUploadedAndSaved() {
        Backend.start()
        val token = Backend.signIn("13900000008")
        val activity = Ui.open(UseBaseInfoQSActivity::class.java)
        val save = activity.findViewById<android.view.View>(Id.butSave)
        // With nothing filled in, save stops at the avatar check first.
        Ui.click(save)
        assertEquals("请上传头像", Ui.toast())

        Ui.click(activity.findViewById(Id.ivHead))
        Ui.sure()
        Ui.pickPicture(activity)
        Ui.click(save)
        // Once an avatar is picked, the next check to fail is the user name.
        assertEquals("请输入用户名", Ui.toast())

        activity.findViewById<EditText>(Id.editName).setText("李四")
        Ui.click(save)
        assertEquals("请选择出生日期", Ui.toast())

        // The birthday is written straight into its TextView, without going through a date picker.
        activity.findViewById<TextView>(Id.tvBirthday).text = "1999-09-09"
        activity.findViewById<EditText>(Id.editHeight).setText("180")
        Ui.click(save)
        assertEquals("保存成功", Ui.toast())
        assertTrue(activity.isFinishing)
        val info = Backend.call("/goodSelect/getBaseInfo", token = token).getJSONObject("data")
        assertEquals("李四", info.getString("name"))
        assertEquals("1999-09-09", info.getString("birthday"))
        // Only a fragment of the avatar url's path is checked, not the full url.
        assertTrue(info.getString("head_img").contains("/files/u"))
    }
}
