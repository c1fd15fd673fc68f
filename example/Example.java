import org.dorvitor.container.IKernel;
import org.dorvitor.request.IRequest;
import org.dorvitor.request.IRequestResponseFields;
import org.dorvitor.request.IRequestScopeLevel;
import org.dorvitor.request.IRequestor;
import org.dorvitor.urii.ClassLoaderWithExports;
import org.dorvitor.urii.IDorviTorThrowable;
import org.dorvitor.urii.IIdentifier;
import org.dorvitor.urii.ISpace;

/**
 * A short caller of the library: runs a space through its lifecycle, names a resource, builds a
 * root request and a sub-request, and represents a throw. Run after the build with
 * java -cp target/classes example/Example.java
 */
public class Example
{
    /**
     * A space that records whether it is commissioned and loads classes through a ClassLoaderWithExports.
     */
    static class ExampleSpace implements ISpace
    {
        /** True between commission and decommission. */
        private boolean commissioned;
        /** The class loader of the kernel this space is a part of. */
        private final ClassLoaderWithExports classLoader=new ClassLoaderWithExports();

        /** Prints the link. */
        public void onLinkSpace(IKernel kernel)
        {
            System.out.println("space linked into kernel");
        }

        /** Marks the space commissioned. */
        public void onCommissionSpace(IKernel kernel)
        {
            // The flag is set before printing, so the line reports true.
            commissioned=true;
            System.out.println("space commissioned: isCommissioned()="+isCommissioned());
        }

        /** Prints the post-commission. */
        public void postCommissionSpace()
        {
            System.out.println("space post-commissioned");
        }

        /** Prints the pre-decommission. */
        public void preDecommissionSpace()
        {
            System.out.println("space pre-decommissioned");
        }

        /** Marks the space decommissioned. */
        public void onDecommissionSpace()
        {
            // The flag is cleared before printing, so the line reports false.
            commissioned=false;
            System.out.println("space decommissioned: isCommissioned()="+isCommissioned());
        }

        /** @return - whether the space is commissioned */
        public boolean isCommissioned()
        {
            return commissioned;
        }

        /** @return - the class loader of the kernel */
        public ClassLoaderWithExports getClassLoader()
        {
            return classLoader;
        }

        /** @return - true when o is this same space */
        public boolean resolveEquals(Object o)
        {
            // ExampleSpace does not override equals, so this is identity: true only for this same
            // instance.
            return equals(o);
        }
    }

    /**
     * An identifier given by its network syntax.
     */
    static class ExampleIdentifier implements IIdentifier
    {
        /** The network syntax of the identifier. */
        private final String uri;

        /** @param uri - the network syntax, such as res:/hello */
        ExampleIdentifier(String uri)
        {
            this.uri=uri;
        }

        /** @return - the network syntax */
        public String toString()
        {
            return uri;
        }
    }

    /**
     * A request holding its identifier, verb, priority, parent and qualifier values.
     */
    static class ExampleRequest implements IRequest
    {
        /** The target identifier. */
        private final IIdentifier identifier;
        /** The requested verb. */
        private final int verb;
        /** The requested priority. */
        private final int priority;
        /** The parent request, or null for the root. */
        private final IRequest parent;
        /** The qualifier values. */
        private final Object[] values;

        /** Creates a request from its parts. */
        ExampleRequest(IIdentifier identifier, int verb, int priority, IRequest parent, Object... values)
        {
            this.identifier=identifier;
            this.verb=verb;
            this.priority=priority;
            this.parent=parent;
            // The array is kept as passed. With no trailing arguments, varargs gives an empty
            // array, never null.
            this.values=values;
        }

        /** @return - the target identifier */
        public IIdentifier getIdentifier()
        {
            return identifier;
        }

        /** @return - the verb */
        public int getVerb()
        {
            return verb;
        }

        /** @return - null, the kernel gives the scope */
        public IRequestScopeLevel getRequestScope()
        {
            return null;
        }

        /** @return - Object, any representation */
        public Class getRepresentationClass()
        {
            return Object.class;
        }

        /** @return - the priority */
        public int getPriority()
        {
            return priority;
        }

        /** @return - the parent request, or null */
        public IRequest getParent()
        {
            return parent;
        }

        /** @return - null, the kernel gives the requestor */
        public IRequestor getRequestor()
        {
            return null;
        }

        /** @return - null, no headers */
        public IRequestResponseFields getHeaders()
        {
            return null;
        }

        /** @return - the qualifier value at aType */
        public Object getValue(int aType)
        {
            // This indexes the array given at construction. The root was given no values, so any
            // aType on it throws ArrayIndexOutOfBoundsException.
            return values[aType];
        }

        /** @return - the qualifier values */
        public Object[] getValues()
        {
            // This is the same array the request holds, so changes made through it show in
            // getValue.
            return values;
        }
    }

    /**
     * A throwable representation over an exception and its cause chain.
     */
    static class ExampleThrowable implements IDorviTorThrowable
    {
        /** The identifier of the resource that threw. */
        private final String id;
        /** The exception represented. */
        private final Throwable throwable;

        /** Represents throwable, thrown by resource id. */
        ExampleThrowable(String id, Throwable throwable)
        {
            this.id=id;
            this.throwable=throwable;
        }

        /** @return - the deepest throw in the cause chain */
        private Throwable deepest()
        {
            // The walk stops at the last throwable whose cause is null. A throwable with no cause
            // is its own deepest. For the throw built in main, the deepest is the
            // IllegalStateException with message "deepest cause".
            Throwable t=throwable;
            while (t.getCause()!=null)
            {
                t=t.getCause();
            }
            return t;
        }

        /** @return - the identifier of the resource that threw */
        public String getId()
        {
            return id;
        }

        /** @return - the class name of the deepest throw */
        public String getDeepestId()
        {
            return deepest().getClass().getName();
        }

        /** @return - the message of the deepest throw */
        public String getDeepestMessage()
        {
            // This can be null when the deepest throw was made without a message.
            return deepest().getMessage();
        }

        /** @return - false, native stacks are not shown */
        public boolean showNativeStack()
        {
            return false;
        }

        /** @return - the identifier and the exception */
        public String toString()
        {
            return id+": "+throwable;
        }
    }

    /** Prints a request's identifier, verb, priority and parent. */
    private static void describe(String name, IRequest request)
    {
        System.out.println(name+" request "+request.getIdentifier()
            +": verb in VERB_ALL="+((request.getVerb()&IRequest.VERB_ALL)!=0)
            +", priority above PRIORITY_STD="+(request.getPriority()>IRequest.PRIORITY_STD)
            +", parent="+(request.getParent()==null ? null : request.getParent().getIdentifier()));
    }

    /** Runs each step, printing a line for it. */
    public static void main(String[] args) throws Exception
    {
        // IKernel declares no methods, so an empty anonymous class is a complete kernel.
        IKernel kernel=new IKernel() {};
        // The null check keeps the root from failing, since it has no parent. VERB_ALL holds every
        // verb but FRAGMENT and RESOLVE, so the root (SOURCE) prints true and the sub-request
        // (FRAGMENT) prints false. PRIORITY_STD is 1 and PRIORITY_MAX is 2, so only the
        // sub-request is above standard.
        ExampleSpace space=new ExampleSpace();
        // The steps run in lifecycle order: link, commission, post-commission, then
        // pre-decommission and decommission.
        space.onLinkSpace(kernel);
        space.onCommissionSpace(kernel);
        space.postCommissionSpace();
        // The loader's parent is the system class loader, so java.util.List resolves through it.
        System.out.println("loaded through space class loader: "+space.getClassLoader().loadClass("java.util.List").getName());
        space.preDecommissionSpace();
        space.onDecommissionSpace();

        IIdentifier hello=new ExampleIdentifier("res:/hello");
        System.out.println("identifier: "+hello);

        // The root has a null parent and no qualifier values.
        IRequest root=new ExampleRequest(hello, IRequest.VERB_SOURCE, IRequest.PRIORITY_STD, null);
        // The sub-request points at root as its parent and carries one qualifier, "part", at index
        // 0.
        IRequest sub=new ExampleRequest(new ExampleIdentifier("res:/hello#part"), IRequest.VERB_FRAGMENT, IRequest.PRIORITY_MAX, root, "part");
        describe("root", root);
        describe("sub", sub);
        // Index 0 is valid only because the sub-request was given exactly one value.
        System.out.println("sub request qualifier: "+sub.getValue(0));

        IDorviTorThrowable thrown=new ExampleThrowable("res:/hello", new RuntimeException("outer", new IllegalStateException("deepest cause")));
        System.out.println("throwable deepest message: "+thrown.getDeepestMessage());
    }
}
