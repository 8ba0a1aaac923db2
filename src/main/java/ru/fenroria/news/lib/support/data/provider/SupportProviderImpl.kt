/*
 * Sends support feedback and news submissions to the support API and reports success as a
 * Single<Boolean>. Each public call first obtains a fresh session token, turns the submission plus
 * token into a Request through RequestFacade, then posts it either as plain form fields or as a
 * multipart body with compressed JPEG attachments. If the server answers with BAD_REQUEST, the
 * token is refreshed once and the whole request is rebuilt and resent. Any error in the chain, and
 * any final status other than SUCCESS, ends as false rather than as an error signal.
 */
package ru.fenroria.news.lib.support.data.provider

import android.graphics.Bitmap
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.io.ByteArrayOutputStream
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import ru.fenroria.news.lib.authorization.presentation.facade.TokenAccessFacade
import ru.fenroria.news.lib.config.domain.entity.params.NewsFeedbackParameters
import ru.fenroria.news.lib.config.domain.entity.params.SupportFeedbackParameters
import ru.fenroria.news.lib.config.domain.entity.request.Request
import ru.fenroria.news.lib.config.presentation.RequestFacade
import ru.fenroria.news.lib.config.presentation.model.request.SendFeedbackRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.SendNewsRequestQuery
import ru.fenroria.news.lib.core.entity.ImageResizer
import ru.fenroria.news.lib.support.data.api.SupportApiService
import ru.fenroria.news.lib.support.data.response.SupportResponse
import ru.fenroria.news.lib.support.domain.entity.NewsFeedback
import ru.fenroria.news.lib.support.domain.entity.SupportFeedback

class SupportProviderImpl(
        private val supportApiService: SupportApiService,
        internal val requestFacade: RequestFacade,
        private val tokenAccessFacade: TokenAccessFacade,
        private val imageResizer: ImageResizer
) : SupportProvider {

    /**
     * [WARNING] Do not run this method in the main(UI) thread.
     *
     * Creates byte array from created compressed bitmap.
     * @param url image file url
     * @return byte array
     * */
    private fun createCompressedImageByteArray(url: String): ByteArray? =
            try {
                val file = File(url)
                // The image file is resized through ImageResizer before compression; a null bitmap
                // or any exception while reading, resizing or compressing yields null, which the
                // caller treats as a skipped attachment.
                val bitmap = imageResizer.resizeImageFile(file, 2048)
                if (bitmap != null) {
                    ByteArrayOutputStream().run {
                        // Quality 100 keeps the maximum JPEG quality, so the bytes sent depend on
                        // the resized dimensions, not on extra lossy compression.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
                        toByteArray()
                    }
                } else null
            } catch (e: Exception) {
                null
            }

    /**
     * Creates Multipart request body.
     * @param multipart List of attaches (part name and image file path)
     * @param body Map of parameters
     * @return Multipart request body
     */
    @Suppress("DEPRECATION")
    private fun createMultipartBody(
            multipart: List<Pair<String, String>>,
            body: Map<String, String>
    ): MultipartBody {
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        // Every plain parameter from the request body becomes a text form field before any file
        // part is added.
        for (entry in body) {
            builder.addFormDataPart(entry.key, entry.value)
        }
        if (multipart.isNotEmpty()) {
            var attachNumber = 1
            // If the media type cannot be parsed, the body is built with the text fields only and
            // no attachments.
            val mediaType = "image/jpeg".toMediaTypeOrNull() ?: return builder.build()
            for (file in multipart) {
                // Unreadable or failed images are skipped without incrementing the counter, so
                // attachment indices stay contiguous.
                val byteArray = createCompressedImageByteArray(url = file.second) ?: continue
                val requestBody =
                        RequestBody.create(mediaType, byteArray)
                // Example: for parts ("files", "/a.jpg") and ("files", "/b.jpg") where /a.jpg
                // fails, /b.jpg is sent as part "files[0]" with file name "attach_1.jpg".
                builder.addFormDataPart(
                        "${file.first}[${attachNumber - 1}]",
                        "attach_$attachNumber.jpg",
                        requestBody
                )
                attachNumber++
            }
        }

        return builder.build()
    }

    /**
     * Used for the single retry after BAD_REQUEST: receives the refreshed token and rebuilds and
     * resends the same feedback through createSendFeedbackSingle.
     */
    private inner class SendFeedbackRetry(
            private val feedback: SupportFeedback
    ) : Function<String, SingleSource<out SupportResponse>> {

        @Throws(Exception::class)
        override fun apply(it: String): SingleSource<out SupportResponse> = createSendFeedbackSingle(feedback, it)
    }


    /**
     * Combines the feedback fields with the session token into SupportFeedbackParameters and lets
     * RequestFacade produce the multipart-capable Request.
     */
    private inner class SendFeedbackRequestMapper(
            private val feedback: SupportFeedback
    ) : Function<String, SingleSource<out Request>> {

        @Throws(Exception::class)
        override fun apply(sessionToken: String): SingleSource<out Request> {
            val parameters = SupportFeedbackParameters(
                    feedback.content,
                    feedback.phone,
                    feedback.email,
                    feedback.attaches,
                    sessionToken
            )
            return requestFacade.getMultipartRequest(SendFeedbackRequestQuery(parameters))
        }
    }

    /**
     * Builds the request from the given token and sends it; the token is wrapped in Single.just so
     * both steps run as one chain per attempt.
     */
    internal fun createSendFeedbackSingle(feedback: SupportFeedback, token: String): Single<SupportResponse> =
            Single.just(token)
                    .flatMap(SendFeedbackRequestMapper(feedback))
                    .flatMap(FeedbackRequestSender())

    private inner class FeedbackRequestSender : Function<Request, SingleSource<out SupportResponse>> {
        @Throws(Exception::class)
        override fun apply(request: Request): SingleSource<out SupportResponse> {
            // Requests without attachments go to the plain sendFeedback call with the body map;
            // otherwise the attachments are read and compressed here, inside the chain, and sent
            // with sendFeedbackWithFiles.
            return if (request.multipart.isEmpty()) {
                supportApiService.sendFeedback(
                        url = request.toString(),
                        headerMap = request.header,
                        body = request.body
                )
            } else {
                val body = createMultipartBody(request.multipart, request.body)
                supportApiService.sendFeedbackWithFiles(
                        url = request.toString(),
                        headerMap = request.header,
                        requestBody = body
                )
            }
        }
    }

    /**
     * Used for the single retry after BAD_REQUEST: receives the refreshed token and rebuilds and
     * resends the same news submission through createSendNewsSingle.
     */
    private inner class SendNewsRetry(
            private val feedback: NewsFeedback
    ) : Function<String, SingleSource<out SupportResponse>> {

        @Throws(Exception::class)
        override fun apply(it: String): SingleSource<out SupportResponse> = createSendNewsSingle(feedback, it)
    }

    /**
     * Adds the region, record and contact identifiers of the news item to the content, contacts,
     * attachments and token, then asks RequestFacade for the Request.
     */
    private inner class SendNewsRequestMapper(
            private val feedback: NewsFeedback
    ) : Function<String, SingleSource<out Request>> {

        @Throws(Exception::class)
        override fun apply(sessionToken: String): SingleSource<out Request> {
            val parameters = NewsFeedbackParameters(
                    feedback.content,
                    feedback.contacts,
                    feedback.attaches,
                    sessionToken,
                    feedback.regionId,
                    feedback.recordId,
                    feedback.contactId
            )
            return requestFacade.getMultipartRequest(SendNewsRequestQuery(parameters))
        }
    }

    private inner class NewsRequestSender : Function<Request, SingleSource<out SupportResponse>> {
        @Throws(Exception::class)
        override fun apply(request: Request): SingleSource<out SupportResponse> {
            // Same dispatch as FeedbackRequestSender: the news request is sent through the same
            // sendFeedback or sendFeedbackWithFiles API calls, chosen by whether attachments
            // exist.
            return if (request.multipart.isEmpty()) {
                supportApiService.sendFeedback(
                        url = request.toString(),
                        headerMap = request.header,
                        body = request.body
                )
            } else {
                val body = createMultipartBody(request.multipart, request.body)
                supportApiService.sendFeedbackWithFiles(
                        url = request.toString(),
                        headerMap = request.header,
                        requestBody = body
                )
            }
        }
    }

    /**
     * Same two-step chain as createSendFeedbackSingle, but with the news mapper and sender.
     */
    internal fun createSendNewsSingle(feedback: NewsFeedback, token: String): Single<SupportResponse> =
            Single.just(token)
                    .flatMap(SendNewsRequestMapper(feedback))
                    .flatMap(NewsRequestSender())

    /**
     * A token refresh always precedes the first attempt, so every send starts with a fresh session
     * token.
     */
    override fun sendFeedback(feedback: SupportFeedback): Single<Boolean> = tokenAccessFacade
            .refreshSessionToken()
            .flatMap(object : Function<String, SingleSource<out SupportResponse>> {

                @Throws(Exception::class)
                override fun apply(token: String): SingleSource<out SupportResponse> {
                    return createSendFeedbackSingle(feedback, token)
                }
            })
            .flatMap { value ->
                if (value.status == SupportResponse.BAD_REQUEST)
                    // Only one retry is made: a second BAD_REQUEST is not retried again and falls
                    // through to the status check, which maps it to false.
                    tokenAccessFacade.refreshSessionToken().flatMap(SendFeedbackRetry(feedback))
                else Single.just(value)
            }
            .map(FeedbackStatusCheck)
            .onErrorReturn { e ->
                e.printStackTrace()
                // Errors from token refresh, request building or the network are printed and
                // turned into false, so subscribers never receive an error.
                false
            }

    /**
     * Mirrors sendFeedback for news submissions, with the same single BAD_REQUEST retry and
     * SUCCESS check.
     */
    override fun sendNews(feedback: NewsFeedback): Single<Boolean> = tokenAccessFacade
            .refreshSessionToken()
            .flatMap(object : Function<String, SingleSource<out SupportResponse>> {

                @Throws(Exception::class)
                override fun apply(token: String): SingleSource<out SupportResponse> {
                    return createSendNewsSingle(feedback, token)
                }
            })
            .flatMap { value ->
                if (value.status == SupportResponse.BAD_REQUEST)
                    // The retry refreshes the token again before rebuilding the request; a second
                    // BAD_REQUEST ends as false after NewsStatusCheck.
                    tokenAccessFacade.refreshSessionToken().flatMap(SendNewsRetry(feedback))
                else Single.just(value)
            }
            .map(NewsStatusCheck)
            .onErrorReturn { false }
}
