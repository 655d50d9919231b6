package realty.stub;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the realty backend (part of stubs/server), area uploads and files: Qiniu upload tokens, Qiniu's
 * form upload (multipart POST to the upload host's root: token, key, file; reply {key, hash}), the files the
 * seed data points at ({base}files/...), uploads served back under {base}files/upload/<key>, and the download
 * endpoints of fetchMessage/fetchText (the bytes of the file the field url names).
 */
final class UploadHandler {
    private final Store store;

    UploadHandler(Store store) {
        this.store = store;
    }

    void register(Map<String, Server.Endpoint> routes) {
        routes.put("getUploadToken", r -> token(r, "upload"));
        routes.put("getQiniuToken", r -> token(r, r.s("key")));
        routes.put("getQiniuTokenByKey", r -> token(r, r.s("key")));
        routes.put("getQiniuTokenByType", r -> token(r, r.s("type")));
        routes.put("getQiniuTokenForFile", r -> token(r, r.s("fileName")));
        routes.put("fetchMessage", r -> read(store, path(r.s("url"))));
        routes.put("fetchText", r -> read(store, path(r.s("url"))));
    }

    /** An upload token of Qiniu's form (accessKey:sign:urlsafe-base64 policy with scope and deadline). */
    private Object token(Req r, String purpose) {
        return J.ok(newToken(store, purpose));
    }

    static String newToken(Store store, String purpose) {
        String policy = J.obj("scope", "realty:" + purpose, "deadline", System.currentTimeMillis() / 1000 + 3600).toString();
        String token = "stubak:stubsign:" + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        store.record("token", J.obj("purpose", purpose, "token", token));
        return token;
    }

    private static String path(String url) {
        try {
            return new URI(url.replace(" ", "%20")).getPath();
        } catch (Exception e) {
            return "";
        }
    }

    /** The bytes of a served file (/files/upload/<key> = an upload, /files/<path> = seed files), or null. */
    static byte[] read(Store store, String path) throws IOException {
        if (path == null || !path.startsWith("/files/") || path.contains("..")) {
            return null;
        }
        String rest = path.substring("/files/".length());
        File f = rest.startsWith("upload/") ? new File(store.uploadDir(), rest.substring("upload/".length())) : new File(store.staticDir(), rest);
        return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
    }

    /** Qiniu's form upload: stores the file under its key and answers {key, hash}; a bad token gets {error}. */
    static JsonObject formUpload(Store store, String contentType, byte[] body) throws IOException {
        Map<String, byte[]> parts = multipart(contentType, body);
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : "";
        byte[] file = parts.get("file");
        if (token.split(":").length != 3 || file == null) {
            return J.obj("error", "bad token or no file");
        }
        String hash = sha1(file);
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : hash;
        String name = key.replaceAll("[^A-Za-z0-9._-]", "_");
        Files.write(new File(store.uploadDir(), name).toPath(), file);
        store.record("upload", J.obj("key", key, "size", file.length, "url", "files/upload/" + name));
        return J.obj("key", key, "hash", hash);
    }

    private static String sha1(byte[] data) {
        try {
            return Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-1").digest(data));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The parts of a multipart/form-data body by field name. */
    static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return parts;
        }
        String boundary = contentType.substring(b + "boundary=".length()).split(";")[0].trim().replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd > 0 && headerEnd < next) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int n = headers.indexOf("name=\"");
                if (n >= 0) {
                    String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
                    int contentStart = headerEnd + 4;
                    int contentEnd = next - 2; // the CRLF before the delimiter
                    byte[] content = new byte[Math.max(0, contentEnd - contentStart)];
                    System.arraycopy(body, contentStart, content, 0, content.length);
                    parts.put(name, content);
                }
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
