package com.mivaro.mobile.lsy.cmmdty.detail.utils

/**
 * Strips the page wrapper and one layer of table markup, keeping the inner fragment. A null input
 * gives "".
 */
object CmmdtyHtmlHelper{

    @JvmStatic
    fun onHtmlDetail(htmlStr: String?): String {
        val htmlStringBuffer = StringBuilder(htmlStr ?: "")
        if (htmlStringBuffer.contains("<!DOCTYPE".toRegex())) {
            // Deletes from "<!DOCTYPE" through the first ">" in the buffer.
            htmlStringBuffer.delete(htmlStringBuffer.indexOf("<!DOCTYPE"), htmlStringBuffer.indexOf(">") + 1)
        }
        if (htmlStringBuffer.contains("<html".toRegex())) {
            // Adding 6 skips the length of "<body>", so the head goes with it.
            htmlStringBuffer.delete(htmlStringBuffer.indexOf("<html"), htmlStringBuffer.indexOf("<body>") + 6)
        }
        if (htmlStringBuffer.contains("<table".toRegex())) {
            // Each tag step removes only the first match, from the tag start through the first
            // bare form of the tag. 7 is the length of "<table>".
            htmlStringBuffer.delete(htmlStringBuffer.indexOf("<table"), htmlStringBuffer.indexOf("<table>") + 7)
        }
        if (htmlStringBuffer.contains("<tbody".toRegex())) {
            htmlStringBuffer.delete(htmlStringBuffer.indexOf("<tbody"), htmlStringBuffer.indexOf("<tbody>") + 7)
        }
        if (htmlStringBuffer.contains("<tr".toRegex())) {
            htmlStringBuffer.delete(htmlStringBuffer.indexOf("<tr"), htmlStringBuffer.indexOf("<tr>") + 4)
        }
        if (htmlStringBuffer.contains("<td".toRegex())) {
            htmlStringBuffer.delete(htmlStringBuffer.indexOf("<td"), htmlStringBuffer.indexOf("<td>") + 4)
        }
        if (htmlStringBuffer.contains("</td".toRegex())) {
            htmlStringBuffer.delete(htmlStringBuffer.indexOf("</td"), htmlStringBuffer.indexOf("</td>") + 5)
        }
        if (htmlStringBuffer.contains("</tr".toRegex())) {
            htmlStringBuffer.delete(htmlStringBuffer.indexOf("</tr"), htmlStringBuffer.indexOf("</tr>") + 5)
        }
        if (htmlStringBuffer.contains("</tbody".toRegex())) {
            htmlStringBuffer.delete(htmlStringBuffer.indexOf("</tbody"), htmlStringBuffer.indexOf("</tbody>") + 8)
        }
        if (htmlStringBuffer.contains("</table".toRegex())) {
            htmlStringBuffer.delete(htmlStringBuffer.indexOf("</table"), htmlStringBuffer.indexOf("</table>") + 8)
        }
        if (htmlStringBuffer.contains("</body".toRegex())) {
            // Deletes from "</body>" through "</html>", which is 7 characters long.
            htmlStringBuffer.delete(htmlStringBuffer.indexOf("</body>"), htmlStringBuffer.indexOf("</html>") + 7)
        }
        // Removes the inline image-resize handler.
        return htmlStringBuffer.toString().replace("onload=\"reSizeImg(this)\"", "").trim()
    }
}
