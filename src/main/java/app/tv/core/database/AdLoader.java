package app.tv.core.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.tv.core.model.VideoItem;

/**
 * The app's SQLite helper: the favourite channels and the recently watched ones.
 */
public class AdLoader extends SQLiteOpenHelper {

    private static final String DB_NAME = "italia_tv.db";
    private static final String TABLE_FAVOURITE = "favourite";
    private static final String TABLE_RECENT = "recent";
    /**
     * Both tables share this layout. id is the primary key, so a channel appears at most once in
     * each.
     */
    private static final String COLUMNS = " (id TEXT PRIMARY KEY, title TEXT, url TEXT, type TEXT, image TEXT, views TEXT)";

    public AdLoader(Context context) {
        // Version 1. Raising it runs onUpgrade, which only adds missing tables; existing tables
        // and their rows are left as they are.
        super(context, DB_NAME, null, 1);
    }

    /**
     * Also called by MyApplication on a database that exists already, so each table is made only
     * when missing.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_FAVOURITE + COLUMNS);
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_RECENT + COLUMNS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    public Boolean isFavorite(String id) {
        try (Cursor cursor = getReadableDatabase().query(TABLE_FAVOURITE, new String[]{"id"}, "id=?",
                new String[]{id}, null, null, null)) {
            // Any row with this id counts as a favourite.
            return cursor.getCount() > 0;
        }
    }

    /**
     * Adds the channel to the favourites, or removes it when it is one; true when it was added.
     */
    public boolean toggleFavorite(VideoItem item) {
        if (isFavorite(item.getId())) {
            // Deletes by id alone, so the item's other fields need not match the stored row.
            getWritableDatabase().delete(TABLE_FAVOURITE, "id=?", new String[]{item.getId()});
            return false;
        }
        getWritableDatabase().insert(TABLE_FAVOURITE, null, values(item));
        return true;
    }

    public void addRecent(VideoItem item) {
        // Replacing on the id key keeps one row per channel and refreshes its fields when the
        // channel is watched again.
        getWritableDatabase().insertWithOnConflict(TABLE_RECENT, null, values(item), SQLiteDatabase.CONFLICT_REPLACE);
    }

    private ContentValues values(VideoItem item) {
        ContentValues values = new ContentValues();
        values.put("id", item.getId());
        values.put("title", item.getTitle());
        values.put("url", item.getUrl());
        // The type column holds the video key.
        values.put("type", item.getVideoKey());
        values.put("image", item.getImage());
        values.put("views", item.getViews());
        return values;
    }
}
