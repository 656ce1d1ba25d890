/*
 * Fetches a category list from the configured API on a background thread and turns each JSON entry
 * into a Category. The listener's onStart runs before the request. onEnd then receives a status
 * string, "1" or "0", along with the list built during parsing.
 */
package app.loader;

import android.os.AsyncTask;

import okhttp3.RequestBody;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.shared.AppConfig;
import app.tv.core.api.ApiClient;
import app.tv.core.model.Category;
import app.listener.CategoryListener;

public class CategoryLoader extends AsyncTask<String, String, String> {

    private RequestBody requestBody;
    private CategoryListener listener;
    private ArrayList<Category> mArrayList;

    public CategoryLoader(CategoryListener listener, RequestBody requestBody) {
        this.listener = listener;
        this.mArrayList = new ArrayList<>();
        this.requestBody = requestBody;
    }

    @Override
    protected void onPreExecute() {
        listener.onStart();
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... strings) {
        // The request body passed to the constructor is sent to AppConfig.apiUrl, so that field
        // must be set before execute is called.
        String json = ApiClient.fetchJson(AppConfig.apiUrl, requestBody);
        try {
            JSONObject mainJson = new JSONObject(json);
            // Entries are read from the array under the key "nemosofts". A missing key, a missing
            // field or unparsable JSON throws into the catch block.
            JSONArray jsonArray = mainJson.getJSONArray("nemosofts");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject objJson = jsonArray.getJSONObject(i);
                Category opt = new Category(
                        objJson.getString("cid"),
                        objJson.getString("category_name"),
                        objJson.getString("category_image"),
                        objJson.getString("category_image_thumb")
                );
                mArrayList.add(opt);
            }
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            // On failure, mArrayList still holds any entries parsed before the exception, and
            // those reach the listener alongside "0".
            return "0";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // onPostExecute runs on the UI thread, so the listener can update views directly with the
        // result.
        listener.onEnd(result, mArrayList);
        super.onPostExecute(result);
    }

}
