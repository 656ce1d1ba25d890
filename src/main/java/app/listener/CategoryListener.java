package app.listener;

import java.util.ArrayList;

import app.tv.core.model.Category;

/**
 * Receives onStart when a category load begins, then onEnd with its status and categories.
 */
public interface CategoryListener {
    void onStart();

    void onEnd(String status, ArrayList<Category> categories);
}
