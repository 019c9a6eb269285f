package strings

object StringUtils {

    /** Whether [a] and [b] are equal (both null counts as equal), ignoring case if [ignoreCase]. */
    @JvmStatic
    fun equals(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)
}
