package pelrevel.lastseenonline.family.service;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClientInstance {

    private static Retrofit retrofit;

    public static Retrofit getRetrofitInstance() {
        if (retrofit == null) {
            // The backend's address is the setting backend.url, by default the stand-in server on this machine.
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("backend.url", "http://127.0.0.1:8080/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
