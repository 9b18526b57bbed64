/*
 * Describes a file on the remote server by path, type, timestamps, sizes, sharing flags and
 * optional metadata, and can be passed between Android components as a Parcelable. Construction
 * rejects any path that does not start with the file separator. equals, hashCode and toString are
 * written out over all thirteen properties. writeToParcel and createFromParcel must keep the same
 * field order, because a parcel stores values without names.
 */
package com.quaranor.own_cloud_com.resources.files

import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class RemoteFile(
    var remotePath: String,
    var mimeType: String,
    var length: Long,
    var creationTimestamp: Long,
    var modifiedTimestamp: Long,
    var etag: String?,
    var permissions: String?,
    var remoteId: String?,
    var size: Long,
    var privateLink: String?,
    var owner: String,
    var sharedByLink: Boolean,
    var sharedWithSharee: Boolean,
) : Parcelable {

    /**
     * Runs for every construction, including createFromParcel, so a bad path fails with
     * IllegalArgumentException; on Android "/docs/a.txt" passes and "docs/a.txt" fails.
     */
    init {
        require(
            remotePath.isNotEmpty() && remotePath.startsWith(File.separator)
        ) { "Trying to create a OCFile with a non valid remote path: $remotePath" }
    }

    /**
     * parcel 메서드 구현
     */

    override fun describeContents(): Int {
        // Returns 0 because no field holds a file descriptor.
        return 0
    }

    /**
     * Compares every property and returns false at the first difference; it covers the same fields
     * as hashCode, so equal files hash equally.
     */
    override fun equals(other: Any?): Boolean {

        // 구조동등 비교식

        if(this === other) return true
        if(other !is RemoteFile) return false

        if(remotePath != other.remotePath) return false // 원격경로
        if(mimeType != other.mimeType) return false // mime type
        if(length != other.length) return false // 길이
        if(creationTimestamp != other.creationTimestamp) return false // 생성날짜
        if(modifiedTimestamp != other.modifiedTimestamp) return false // 수정날짜
        if(etag != other.etag) return false // etag
        if(permissions != other.permissions) return false // permissions
        if(remoteId != other.remoteId) return false // remoteId
        if(size != other.size) return false // size
        if(privateLink != other.privateLink) return false // privateLink
        if(owner != other.owner) return false // owner
        if(sharedByLink != other.sharedByLink) return false // sharedByLink
        if(sharedWithSharee != other.sharedWithSharee) return false // sharedWithSharee

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // as 0 and booleans as 1 or 0, so field order changes the result. After two steps the
        // value is 31*h + m for path hash h and mime hash m, and overflow wraps silently.
        var hash = remotePath.hashCode() // 원격경로
        hash = 31 * hash + mimeType.hashCode() // mime type
        hash = 31 * hash + length.hashCode() // 길이
        hash = 31 * hash + creationTimestamp.hashCode() // 생성날짜
        hash = 31 * hash + modifiedTimestamp.hashCode() // 수정날짜
        hash = 31 * hash + (etag?.hashCode() ?: 0) // etag
        hash = 31 * hash + (permissions?.hashCode() ?: 0) // permissions
        hash = 31 * hash + (remoteId?.hashCode() ?: 0) // remoteId
        hash = 31 * hash + size.hashCode() // size
        hash = 31 * hash + (privateLink?.hashCode() ?: 0) // privateLink
        hash = 31 * hash + owner.hashCode() // owner
        hash = 31 * hash + if (sharedByLink) 1 else 0 // sharedByLink
        hash = 31 * hash + if (sharedWithSharee) 1 else 0 // sharedWithSharee

        return hash
    }

    override fun toString(): String {
        return "RemoteFile(remotePath=$remotePath, mimeType=$mimeType, length=$length, " +
                "creationTimestamp=$creationTimestamp, modifiedTimestamp=$modifiedTimestamp, " +
                "etag=$etag, permissions=$permissions, remoteId=$remoteId, size=$size, " +
                "privateLink=$privateLink, owner=$owner, sharedByLink=$sharedByLink, " +
                "sharedWithSharee=$sharedWithSharee)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order here is the read order in createFromParcel; adding or moving a field
        // must change both, or later values land in the wrong properties.
        out.writeString(remotePath)
        out.writeString(mimeType)
        out.writeLong(length)
        out.writeLong(creationTimestamp)
        out.writeLong(modifiedTimestamp)
        out.writeString(etag)
        out.writeString(permissions)
        out.writeString(remoteId)
        out.writeLong(size)
        out.writeString(privateLink)
        out.writeString(owner)
        // Booleans are written as 1 or 0, and the reader treats any non-zero int as true.
        out.writeInt(if(sharedByLink) 1 else 0)
        out.writeInt(if(sharedWithSharee) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RemoteFile> = RemoteFileCreator()

        private class RemoteFileCreator: Parcelable.Creator<RemoteFile> {
            override fun createFromParcel(parcel: Parcel): RemoteFile {
                // The !! on remotePath, mimeType and owner throws if the parcel held null there;
                // nullable fields keep a written null because readString returns it.
                return RemoteFile(
                    remotePath = parcel.readString()!!,
                    mimeType = parcel.readString()!!,
                    length = parcel.readLong(),
                    creationTimestamp = parcel.readLong(),
                    modifiedTimestamp = parcel.readLong(),
                    etag = parcel.readString(),
                    permissions = parcel.readString(),
                    remoteId = parcel.readString(),
                    size = parcel.readLong(),
                    privateLink = parcel.readString(),
                    owner = parcel.readString()!!,
                    sharedByLink = parcel.readInt() != 0,
                    sharedWithSharee = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<RemoteFile?> {
                // Returns an array of the requested length with every slot null.
                return arrayOfNulls(size)
            }
        }
    }
}
