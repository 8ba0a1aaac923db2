/*
 * Maps a file extension to an enum constant that carries the drawable resource for its icon.
 * fromString does the lookup without regard to case, and FILE with the generic icon covers every
 * extension not listed.
 */
package ru.fenroria.news.lib.news.presentation.model.details

import androidx.annotation.DrawableRes
import java.util.Locale
import ru.fenroria.news.lib.news.R

enum class DocumentType(@DrawableRes val drawableRes: Int) {
    AI(R.drawable.ic_file_ai),
    BMP(R.drawable.ic_file_bmp),
    DOC(R.drawable.ic_file_doc),
    DOCX(R.drawable.ic_file_docx),
    EPS(R.drawable.ic_file_eps),
    GIF(R.drawable.ic_file_gif),
    JPEG(R.drawable.ic_file_jpeg),
    JPG(R.drawable.ic_file_jpg),
    MOV(R.drawable.ic_file_mov),
    MP3(R.drawable.ic_file_mp3),
    MP4(R.drawable.ic_file_mp4),
    PDF(R.drawable.ic_file_pdf),
    PNG(R.drawable.ic_file_png),
    PPT(R.drawable.ic_file_ppt),
    PSD(R.drawable.ic_file_psd),
    RAR(R.drawable.ic_file_rar),
    TXT(R.drawable.ic_file_txt),
    XLS(R.drawable.ic_file_xls),
    ZIP(R.drawable.ic_file_zip),
    FILE(R.drawable.ic_file);

    companion object {
        fun fromString(type: String): DocumentType {
            // The input is lowercased before matching, so "PDF" and "Pdf" both give PDF. Only the
            // bare extension matches: ".pdf", "tar" or an empty string all fall to FILE. JPEG and
            // JPG stay distinct constants with their own icons.
            return when (type.lowercase(Locale.getDefault())) {
                "ai" -> AI
                "bmp" -> BMP
                "doc" -> DOC
                "docx" -> DOCX
                "eps" -> EPS
                "gif" -> GIF
                "jpeg" -> JPEG
                "jpg" -> JPG
                "mov" -> MOV
                "mp3" -> MP3
                "mp4" -> MP4
                "pdf" -> PDF
                "png" -> PNG
                "ppt" -> PPT
                "psd" -> PSD
                "rar" -> RAR
                "txt" -> TXT
                "xls" -> XLS
                "zip" -> ZIP
                else -> FILE
            }
        }
    }
}
