/*
 * Fetches one page of channels in the background. It posts the prepared body to AppConfig.apiUrl
 * and reads the "nemosofts" array, turning channel entries into VideoItems and a "success" entry
 * into the verification status and message. The results reach the listener's onEnd on the main
 * thread. The result string is "1" when the reply parsed and "0" when any exception occurred.
 */
package app.loader;

import android.os.AsyncTask;

import okhttp3.RequestBody;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.listener.OnVideoListListener;
import app.shared.AppConfig;
import app.tv.core.api.ApiClient;
import app.tv.core.model.VideoItem;

public class VideoFetchTask extends AsyncTask<String, String, String> {

    private RequestBody requestBody;
    private OnVideoListListener listener;
    private ArrayList<VideoItem> mArrayList;
    private String verifyStatus = "", message = "";

    public VideoFetchTask(OnVideoListListener listener, RequestBody requestBody) {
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
        // A null reply, which ApiClient returns on an IOException, makes the JSONObject
        // constructor throw, ending in "0".
        String json = ApiClient.fetchJson(AppConfig.apiUrl, requestBody);
        try {
            JSONObject mainJson = new JSONObject(json);
            // A reply without this array also ends in "0".
            JSONArray jsonArray = mainJson.getJSONArray("nemosofts");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject objJson = jsonArray.getJSONObject(i);
                // An entry with "success" answers for the whole request instead of being a channel.
                if (objJson.has("success")) {
                    // For example, {"success":"-1","MSG":"Key expired"} sets the status "-1" and
                    // the message "Key expired".
                    verifyStatus = objJson.getString("success");
                    message = objJson.getString("MSG");
                } else {
                    // A channel missing any of these keys throws, so the whole page reports "0".
                    mArrayList.add(new VideoItem(
                            objJson.getString("id"),
                            objJson.getString("tv_title"),
                            objJson.getString("tv_url"),
                            objJson.getString("tv_type"),
                            objJson.getString("tv_thumbnail"),
                            objJson.getString("total_views")
                    ));
                }
            }
            // Still "1" when there are no channels; callers take that empty list as the end of
            // paging.
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // verifyStatus and message stay "" when the reply had no "success" entry.
        listener.onEnd(result, verifyStatus, message, mArrayList);
        super.onPostExecute(result);
    }

}
