/*
 * Holds a single permission name string constant inside a nested permission class.
 */
package com.evsara.superblock;

public final class Manifest
{
    public static final class permission
    {
        public static final String KW_SDK_BROADCAST = "com.evsara.superblock.permission.KW_SDK_BROADCAST";
    }
}
