package ads;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Takes the answer of a request made for host and logs its outcome under the handler's id.
 */
public class ResponseHandler implements Callback {
    public final Object host;
    public final int id;

    public ResponseHandler(Object host, int id) {
        this.host = host;
        this.id = id;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("ResponseHandler", id + " failed", e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try (response) {
            Log.d("ResponseHandler", id + " answered " + response.code());
        }
    }
}
