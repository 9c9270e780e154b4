package photo.upload

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.facebook.FacebookException
import app.velvalix.a_2
import app.velvalix.s_2
import app.velvalix.y_2
import java.io.File
import java.io.FileNotFoundException
import x1.u0_2

object StagingResourceUploader {
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun createStagingRequest(
        accessSession: a_2?,
        stagedResourceUri: Uri,
        callback: u0_2?,
    ): s_2 {
        val bitmapFile: Uri = stagedResourceUri

        val filePath = bitmapFile.path
        val stagingResourceAttachment: s_2.f_2<*> = if ("file".equals(
                bitmapFile.scheme, true) && filePath != null) {
            // The file is opened read-only, and a FileNotFoundException from here reaches the
            // caller.
            val pfd = ParcelFileDescriptor.open(File(filePath), ParcelFileDescriptor.MODE_READ_ONLY)
            s_2.f_2(pfd)
        } else if ("content".equals(
                bitmapFile.scheme, true)) {
            s_2.f_2(bitmapFile)
        } else {
            throw FacebookException("The image Uri must be either a file:// or content:// Uri")
        }
        val parameters = Bundle(1)
        // The attachment goes under the "file" key.
        parameters.putParcelable("file", stagingResourceAttachment)
        return s_2(
            accessSession,
            "me/staging_resources",
            parameters,
            y_2.POST,
            callback
        )
    }
}
