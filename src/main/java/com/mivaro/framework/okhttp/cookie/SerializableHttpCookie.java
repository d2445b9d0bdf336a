/*
 * Makes an OkHttp Cookie storable through Java serialization. writeObject writes its fields in a
 * fixed order, and readObject builds a new Cookie from them. Both fields are transient, so default
 * serialization contributes nothing. A deserialized instance has cookie null and clientCookie set,
 * and getCookie hides that difference from callers.
 */
package com.mivaro.framework.okhttp.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableHttpCookie implements Serializable {

    /**
     * A fixed id keeps stored bytes readable; changing it makes previously written cookies fail to
     * deserialize.
     */
    private static final long serialVersionUID = 6374381323722046732L;

    private final transient Cookie cookie;
    private transient Cookie clientCookie;

    public SerializableHttpCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    /**
     * Reads must mirror writeObject exactly: name, value, expiresAt, domain, path, then the
     * secure, httpOnly, hostOnly and persistent flags. Reordering either side corrupts existing
     * data.
     */
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        // persistent flag is read but not used
        in.readBoolean();

        Cookie.Builder builder = new Cookie.Builder()
                .name(name)
                .value(value)
                .expiresAt(expiresAt);
        // hostOnly chooses between hostOnlyDomain and domain, so the rebuilt cookie keeps its
        // subdomain matching.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;
        clientCookie = builder.build();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookie.name());
        out.writeObject(cookie.value());
        out.writeLong(cookie.expiresAt());
        out.writeObject(cookie.domain());
        out.writeObject(cookie.path());
        out.writeBoolean(cookie.secure());
        out.writeBoolean(cookie.httpOnly());
        out.writeBoolean(cookie.hostOnly());
        out.writeBoolean(cookie.persistent());
    }

    /**
     * Returns the deserialized cookie if present, otherwise the original one.
     */
    public Cookie getCookie() {
        // A freshly wrapped instance has no clientCookie and returns the original. After
        // deserialization the final cookie field is left null because no constructor runs, so the
        // rebuilt cookie is returned.
        Cookie bestCookie = cookie;
        if (clientCookie != null) {
            bestCookie = clientCookie;
        }
        return bestCookie;
    }
}
