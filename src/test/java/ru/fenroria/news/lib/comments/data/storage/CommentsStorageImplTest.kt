/*
 * Tests the Realm-backed storage of answer drafts directly. CommentsStorageImpl reads and writes
 * through the CommentsRealmWrapper kept here, and the test opens that same wrapper to inspect the
 * stored rows. Realm must be initialised before any storage call. After each test every open
 * instance is closed and the Realm file deleted, so drafts do not carry over between tests.
 */
package ru.fenroria.news.lib.comments.data.storage

import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.fenroria.news.lib.comments.data.storage.entities.CommentAnswerStoredObject
import ru.fenroria.news.lib.comments.domain.entity.CommentAnswer

/** Answer drafts in the comments Realm, through the app's own storage (on stubs/realm). */
@RunWith(RobolectricTestRunner::class)
class CommentsStorageImplTest {
    /**
     * Kept as a field so tearDown and the row check reach the same Realm that the storage uses.
     */
    private val realmWrapper = CommentsRealmWrapper()
    private val storage = CommentsStorageImpl(realmWrapper)

    @Before
    fun setUp() {
        // NuevoApp.onCreate does this before any storage is used.
        Realm.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // getCommentAnswer opens the Realm twice and closes it once; close what is left so the file can go.
        val realm = realmWrapper.realmInstance
        // A Realm instance counts its opens and closes only when every open is matched, hence the
        // loop.
        while (!realm.isClosed) realm.close()
        // deleteRealm refuses while an instance is still open, which is why the loop must come
        // first.
        Realm.deleteRealm(realm.configuration)
    }

    /**
     * Every draft is anonymous and targets record 42 with parent 7. Only the text and the name
     * vary.
     */
    private fun draft(text: String, name: String = "Guest 7") = CommentAnswer(null, null, name, true, text, 42L, 7L)

    @Test
    fun answerDraftIsReadBackReplacedByItsKeyAndCleared() {
        assertTrue(storage.storeCommentAnswer(draft("first words")))
        val stored = storage.getCommentAnswer(42L, 7L)
        assertEquals("first words", stored.answerText)
        assertEquals("Guest 7", stored.anonymousName)
        assertTrue(stored.isAnonymous)

        // The same record and parent make the same key: the draft is replaced, not added.
        assertTrue(storage.storeCommentAnswer(draft("second words", "Guest 8")))
        assertEquals("second words", storage.getCommentAnswer(42L, 7L).answerText)
        // use() closes this extra instance once the keys are listed.
        val rows = realmWrapper.realmInstance.use { realm ->
            realm.where(CommentAnswerStoredObject::class.java).findAll().map { it.commentKey }
        }
        // The key joins record and parent with an underscore: 42 and 7 give 42_7. A single row
        // proves that the draft was replaced.
        assertEquals(listOf("42_7"), rows)

        // Deleting the only draft clears its text and keeps the name for the next answer.
        assertTrue(storage.deleteCommentAnswer(42L, 7L))
        val cleared = storage.getCommentAnswer(42L, 7L)
        assertEquals("", cleared.answerText)
        assertEquals("Guest 8", cleared.anonymousName)
    }

    @Test
    fun deletingADraftThatWasNeverStoredFailsAndChangesNothing() {
        assertTrue(storage.storeCommentAnswer(draft("kept")))
        // No draft was ever stored for parent 8, so the delete returns false and the draft for
        // parent 7 stays.
        assertFalse(storage.deleteCommentAnswer(42L, 8L))
        assertEquals("kept", storage.getCommentAnswer(42L, 7L).answerText)
    }
}
