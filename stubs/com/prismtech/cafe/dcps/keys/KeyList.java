// Stand-in for Vortex Café's (PrismTech's DDS for Java) @KeyList annotation, which no
// registry here serves: it names a DDS topic type and its key fields, with only the
// members this project uses, and is kept at run time so that a DDS middleware can read it.
package com.prismtech.cafe.dcps.keys;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface KeyList {
    String topicType();
    String[] keys();
}
