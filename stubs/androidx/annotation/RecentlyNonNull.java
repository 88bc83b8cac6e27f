package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the Android SDK stubs' annotation that a value is never null; marks only. */
@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
