/*
 * Checks that a RemoteFile written to an Android Parcel and read back through its CREATOR is equal
 * to the original with the same hash code, and that a path without a leading slash is refused with
 * IllegalArgumentException.
 */
package com.quaranor.own_cloud_com.resources.files

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteFileTest {
    private fun file(path: String) = RemoteFile(path, "image/png", 10, 1, 2, null, "RW", "id1", 10, null, "me", true, false)

    @Test fun parcelRoundTripKeepsEveryField() {
        val parcel = Parcel.obtain()
        val original = file("/a/b.png")
        original.writeToParcel(parcel, 0)
        // Writing leaves the position at the end of the data, so it must be rewound before the
        // CREATOR can read anything.
        parcel.setDataPosition(0)
        val back = RemoteFile.CREATOR.createFromParcel(parcel)
        assertEquals(original, back)
        assertEquals(original.hashCode(), back.hashCode())
    }

    @Test(expected = IllegalArgumentException::class) fun relativePathIsRefused() {
        file("a/b.png")
    }
}
