// Stand-in for androidx.fragment.app.Fragment, which no registry here serves as a jar.
package androidx.fragment.app;

public class Fragment {
}
