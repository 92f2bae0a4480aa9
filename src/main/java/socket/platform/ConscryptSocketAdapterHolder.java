/*
 * A StandardSocketAdapter built from the given socket class alone; the static instance field holds
 * an empty HolderInstance.
 */
package socket.platform;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class ConscryptSocketAdapterHolder extends StandardSocketAdapter {
    public static final ConscryptSocketAdapterHolder.HolderInstance instance = new ConscryptSocketAdapterHolder.HolderInstance();

    public static final class HolderInstance {
    }

    public ConscryptSocketAdapterHolder(Class<? super SSLSocket> socketClass, Class<? super SSLSocketFactory> socketFactoryClass, Class<?> paramsClass) {
        super(socketClass);
    }
}
