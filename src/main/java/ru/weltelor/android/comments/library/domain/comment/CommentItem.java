/*
 * Mutable domain model for one comment, filled by mapComment in the provider and grouped into
 * CommentsListData. Equality covers every field, including vote counts and child count, so two
 * copies of the same comment id with different votes are not equal; hashCode uses the same fields
 * to stay consistent with equals.
 */
package ru.weltelor.android.comments.library.domain.comment;

import java.util.GregorianCalendar;

public class CommentItem {
    public long id = 0;
    public String objectId = "";
    public long parentId = 0;
    public long level = 0;
    public long childCount = 0;
    public boolean visible = true;
    /**
     * The only field defaulting to null; mapComment sets it from Unix seconds, and dateComparator
     * calls compareTo on it.
     */
    public GregorianCalendar created = null;
    public String name = "";
    public String text = "";
    public long votesPositive = 0;
    public long votesNegative = 0;
    public String cityName = "";

    public CommentItem(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so a subclass instance never equals a plain
        // CommentItem.
        if (o == null || getClass() != o.getClass()) return false;

        CommentItem that = (CommentItem) o;

        if (childCount != that.childCount) return false;
        if (id != that.id) return false;
        if (level != that.level) return false;
        if (parentId != that.parentId) return false;
        if (visible != that.visible) return false;
        if (votesNegative != that.votesNegative) return false;
        if (votesPositive != that.votesPositive) return false;
        // Object fields are compared null-safely: two nulls match, while null against a value does
        // not.
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (created != null ? !created.equals(that.created) : that.created != null) return false;
        if (objectId != null ? !objectId.equals(that.objectId) : that.objectId != null) return false;
        if (text != null ? !text.equals(that.text) : that.text != null) return false;
        if (cityName != null ? !cityName.equals(that.cityName) : that.cityName != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its halves; e.g. id 0x100000003 gives
        // 0x100000003 ^ 0x1 = 0x100000002, truncated to 2.
        int result = (int) (id ^ (id >>> 32));

        // Each step multiplies by 31 before adding the next field, so both field values and their
        // order shape the hash.
        result = 31 * result + (objectId != null ? objectId.hashCode() : 0);
        result = 31 * result + (int) (parentId ^ (parentId >>> 32));
        result = 31 * result + (int) (level ^ (level >>> 32));
        result = 31 * result + (int) (childCount ^ (childCount >>> 32));
        result = 31 * result + (visible ? 1 : 0);
        result = 31 * result + (created != null ? created.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (int) (votesPositive ^ (votesPositive >>> 32));
        result = 31 * result + (int) (votesNegative ^ (votesNegative >>> 32));
        result = 31 * result + (cityName != null ? cityName.hashCode() : 0);

        return result;
    }
}
