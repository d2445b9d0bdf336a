/*
 * Strips the page wrapper and one table layer from product-detail HTML so that only the inner
 * content is left. It removes the doctype, the opening html tag together with the head, the first
 * opening and the first closing table, tbody, tr and td tags, and everything from the body end tag
 * onward. It then drops the reSizeImg onload attribute and trims the result. Opening tags go
 * through deleteTag, which checks its bounds; closing tags are cut with direct indexOf arithmetic.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.utils

object CmmdtyHtmlHelper{

    @JvmStatic
    fun onHtmlDetail(htmlStr: String?): String {
        val htmlStringBuffer = StringBuilder(htmlStr ?: "")
        if (htmlStringBuffer.contains("<!DOCTYPE".toRegex())) {
            // The cut ends at the first ">" in the buffer, which is the doctype's own only when
            // the doctype comes before any other tag.
            htmlStringBuffer.delete(htmlStringBuffer.indexOf("<!DOCTYPE"), htmlStringBuffer.indexOf(">") + 1)
        }
        if (htmlStringBuffer.contains("<html".toRegex())) {
            // Deletes through the end of the body start tag, so the head goes with it.
            val through = if (htmlStringBuffer.contains("<body")) "<body" else "<html"
            deleteTag(htmlStringBuffer, "<html", through)
        }
        if (htmlStringBuffer.contains("<table".toRegex())) {
            // Each tag step removes only the first match, from the tag start through the end
            // of that tag.
            deleteTag(htmlStringBuffer, "<table", "<table")
        }
        if (htmlStringBuffer.contains("<tbody".toRegex())) {
            deleteTag(htmlStringBuffer, "<tbody", "<tbody")
        }
        if (htmlStringBuffer.contains("<tr".toRegex())) {
            deleteTag(htmlStringBuffer, "<tr", "<tr")
        }
        if (htmlStringBuffer.contains("<td".toRegex())) {
            deleteTag(htmlStringBuffer, "<td", "<td")
        }
        if (htmlStringBuffer.contains("</td".toRegex())) {
            // Adds 5, the length of "</td>"; the next three steps add 5, 8 and 8 in the same way
            // for their closing tags.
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
            // Drops everything from "</body>" through "</html>", whose 7 characters are added to
            // the end index.
            htmlStringBuffer.delete(htmlStringBuffer.indexOf("</body>"), htmlStringBuffer.indexOf("</html>") + 7)
        }
        return htmlStringBuffer.toString().replace("onload=\"reSizeImg(this)\"", "").trim()
    }

    /**
     * Deletes from the first `from` up to and including the first ">" after the first `through`
     * found at or after it. A missing tag changes nothing, and so does a missing ">", because
     * indexOf gives -1 and the end then becomes 0.
     */
    private fun deleteTag(buffer: StringBuilder, from: String, through: String) {
        val start = buffer.indexOf(from)
        if (start < 0) return
        val tagAt = buffer.indexOf(through, start)
        if (tagAt < 0) return
        val end = buffer.indexOf(">", tagAt) + 1
        if (end > start) buffer.delete(start, end)
    }
}
