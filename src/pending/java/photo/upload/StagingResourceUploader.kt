/*
 * Builds, but does not send, a Graph API POST to me/staging_resources that carries one image,
 * given as a file or content Uri, as an attachment labelled image/png; the caller runs the request
 * and receives the result through the callback.
 */
package photo.upload

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.facebook.FacebookException
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import java.io.File
import java.io.FileNotFoundException

object StagingResourceUploader {
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun createStagingRequest(
        accessSession: AccessToken?,
        stagedResourceUri: Uri,
        callback: GraphRequest.Callback?,
    ): GraphRequest {
        val bitmapFile: Uri = stagedResourceUri

        val filePath = bitmapFile.path
        val stagingResourceAttachment: GraphRequest.ParcelableResourceWithMimeType<*> = if ("file".equals(
                bitmapFile.scheme, true) && filePath != null) {
            // The file is opened read-only, and a FileNotFoundException from here reaches the
            // caller.
            val pfd = ParcelFileDescriptor.open(File(filePath), ParcelFileDescriptor.MODE_READ_ONLY)
            // The MIME type is fixed at image/png whatever the file holds.
            GraphRequest.ParcelableResourceWithMimeType(pfd, "image/png")
        } else if ("content".equals(
                bitmapFile.scheme, true)) {
            // A content Uri is not opened here.
            GraphRequest.ParcelableResourceWithMimeType(bitmapFile, "image/png")
        } else {
            // Any other scheme, such as http, is rejected.
            throw FacebookException("The image Uri must be either a file:// or content:// Uri")
        }
        val parameters = Bundle(1)
        // The attachment goes under the "file" key.
        parameters.putParcelable("file", stagingResourceAttachment)
        return GraphRequest(
            accessSession,
            "me/staging_resources",
            parameters,
            HttpMethod.POST,
            callback
        )
    }
}
