// Stand-in for RxHttp's form request: d adds a field, b names the class the JSON answer becomes;
// the POST itself runs when the call is subscribed (com.rxjava.rxlife.f_2).
package h.f.i;

import com.google.gson.Gson;
import com.rxjava.rxlife.f_2;
import com.rxjava.rxlife.h_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class r extends p {
    private final String url;
    private final StringBuilder form = new StringBuilder();

    r(String url) {
        this.url = url;
    }

    public r d(String key, Object value) {
        if (form.length() > 0) {
            form.append('&');
        }
        form.append(URLEncoder.encode(key, StandardCharsets.UTF_8)).append('=')
                .append(URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8));
        return this;
    }

    public <T> Call<T> b(Class<T> type) {
        return new Call<>(this, type);
    }

    String post() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    public static final class Call<T> {
        private final r request;
        private final Class<T> type;

        Call(r request, Class<T> type) {
            this.request = request;
            this.type = type;
        }

        /** Blocks: posts the form and turns the JSON answer into the class. */
        public T execute() throws IOException {
            T value = new Gson().fromJson(request.post(), type);
            if (value == null) {
                throw new IOException("empty answer from " + request.url);
            }
            return value;
        }

        public f_2<T> g(h_2 scope) {
            return new f_2<>(this, scope);
        }
    }
}
