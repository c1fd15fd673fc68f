package org.dorvitor.container;

/**
 * The kernel that a space is linked into and commissioned by. Implemented by the kernel itself.
 */
public interface IKernel
{
}
