package org.dorvitor.urii;

import org.dorvitor.container.IKernel;
import org.dorvitor.request.IAsyncRequestee;

/**
 * The ISpace interface is implemented by local or remote proxies and defines the protocol required to
 * start and halt an Space. It also defines how an Space's request handler can be obtained.
 *
 */
public interface ISpace extends IAsyncRequestee
{
    /**
     * Enact the space link action for the space when it is used as a space link in the deployment descriptor
     * @param kernel - the kernel the space is linked into
     * @throws Exception
     */
    void onLinkSpace(IKernel kernel) throws Exception;
    
    /**
     * Enact the specific space commission action for the space instance. After commission completes,
     * the space will be fully resolved and ready for traffic. If commission succeeds then the onDecommissionSpace
     * method of the space will be called to decomission the space when required.
     *
     * @param kernel - the kernel for this space.
     * @throws Exception - if there is a problem with the commissioning.
     */
    void onCommissionSpace(IKernel kernel) throws Exception;

    /**
     * Enact the post-commission action. This is called after all the spaces in the kernel have been fully
     * commissioned. This mechanism allows spaces to be correctly glued together during functional commissioning.
     * @throws Exception if the action fails. If the action fails the kernel is shutdown.
     */
    void postCommissionSpace() throws Exception;

    /**
     * Enact the pre-decommission action. This is called before all the spaces in the kernel are decommissioned.
     * This mechanism allows spaces to be correctly severed during functional decommissioning.
     * @throws Exception if the action fails. If the action fails the system is shutdown.
     */
    void preDecommissionSpace() throws Exception;

    
    /**
     * Enact the halt for the space
     */
    void onDecommissionSpace() throws Exception;

    /**
     * A predicate returning true the space has benn commissioned but not a decommissioned
     * @return - predicate
     */
    boolean isCommissioned();

    /**
     * Return the ClassLoader for the kernel that this space is a part of
     * @return - the class loader with exports
     */
    ClassLoaderWithExports getClassLoader();

    
    /**
     * Interface has an equals definition.
     */
    boolean equals(Object o);
    
	/**
	 * Resolves when this space has the same identity, regardless of initial embedded processlet.
	 * @param o object to test.
	 * @return True when the space is the same.
	 */
	 boolean resolveEquals(Object o);
	
	
	   /**
     * Interface has an hashCode definition.
     */
	public int hashCode();

}
