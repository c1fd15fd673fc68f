package org.dorvitor.urii;

/**
 * The ClassLoader for the kernel that a space is a part of. Its parent is the system class loader,
 * to which it delegates loading.
 */
public class ClassLoaderWithExports extends ClassLoader
{
}
