/*
 * Stand-in for the host platform's DynamicObjectCollection: the rows of an entry, a list of
 * DynamicObject.
 */
package kd.bos.dataentity.entity;

import java.util.ArrayList;

public class DynamicObjectCollection extends ArrayList<DynamicObject> {

    private static final long serialVersionUID = 1L;
}
