/*
 * Checks under Robolectric that ContentInfoBuilderCopier.createBuilderFrom gives a builder seeded
 * from an existing ContentInfo, so that setting only the flags keeps the original clip and source.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.ClipData;
import android.view.ContentInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentInfoBuilderCopierTest {
    @Test
    public void copiedBuilderKeepsTheContentAndChangesOnlyWhatIsSet() {
        ClipData clip = ClipData.newPlainText("label", "text");
        ContentInfo original = new ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD).build();

        ContentInfo copy = ContentInfoBuilderCopier.createBuilderFrom(original)
                .setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();

        // assertSame rather than assertEquals, so the copy must hold the very same ClipData
        // instance, not just an equal one.
        assertSame(clip, copy.getClip());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, copy.getSource());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, copy.getFlags());
    }
}
