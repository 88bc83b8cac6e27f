/*
 * Defines a message type with one default instance, registered with AbstractMessage at class load,
 * and a dynamicMethod that maps numbered requests to that instance, new objects or message info.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzvy;

public final class ProtoMessage extends AbstractMessage<ProtoMessage, MessageBuilder>
    implements MessageOrBuilder {
  private static final ProtoMessage defaultInstance;
  private int bitField0_;
  private ChildMessage child_;
  private int value_ = 1000;

  static {
    defaultInstance = new ProtoMessage();
    AbstractMessage.registerDefaultInstance(ProtoMessage.class, defaultInstance);
  }

  public static ProtoMessage getDefaultInstance() {
      return defaultInstance;
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
    // Method codes are 1-based; the cases below are shifted by one.
    switch (methodToInvoke - 1) {
      case 5:
        return getDefaultInstance();
      case 4:
        return new MessageBuilder(null);
      case 3:
        return new ProtoMessage();
      case 2:
        Object[] objects = new Object[] {
                "", "", zzvy.zzc(), ""
        };
        return AbstractMessage.newMessageInfo(
            /* instance= */ defaultInstance, /* info= */ "", objects);
      case 0:
        return (byte)1;
      default:
        return null;
    }
  }
}
