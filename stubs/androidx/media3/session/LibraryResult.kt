// Stand-in for media3's library result: the value a library session answers with.
package androidx.media3.session

class LibraryResult<V> private constructor(val value: V) {
  companion object {
    /**
     * There is no check here, while media3's ofItem rejects an item that lacks a media id or
     * leaves isBrowsable or isPlayable unset.
     */
    fun <V> ofItem(item: V) = LibraryResult(item)

    fun <V> ofItemList(items: List<V>) = LibraryResult(items)
  }
}
