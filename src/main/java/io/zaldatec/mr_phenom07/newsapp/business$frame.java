/*
 * Routes calls on the form's ModuleMethod objects to the Java methods of one business instance.
 * Each ModuleMethod carries a selector number assigned in the business constructor. For a given
 * arity, matchN checks the arguments against that selector and, on success, stores them with the
 * procedure and argument count in the CallContext. applyN then switches on the same selector,
 * casts the arguments and calls the form, returning Values.empty where the form method has no
 * result. The form field is the only shared state and is set right after construction; selectors
 * not listed fall through to ModuleBody.
 */
package io.zaldatec.mr_phenom07.newsapp;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Selectors here and in the business constructor must stay paired: a ModuleMethod whose selector
 * has no case at its arity reaches the ModuleBody default.
 */
public class business$frame extends ModuleBody
{
    /**
     * Target of every forwarded call; the business constructor assigns it right after creating the
     * frame, before it builds any ModuleMethod on this frame.
     */
    business form;

    /**
     * Handles one-argument calls. A failed cast is reported as WrongType carrying the procedure's
     * Scheme name and argument position 1, so the error names the Scheme call rather than a Java
     * cast.
     */
    @Override
	public Object apply1(final ModuleMethod m, final Object x) {
        try {
            Object o = null;
            switch (m.selector) {
                // Selector 1 yields the simple class name of the argument, such as Label for a
                // Label component.
                case 1: {
                    o = this.form.getSimpleName(x);
                    break;
                }
                // Void form methods answer Values.empty so the caller always receives a value
                // object instead of null.
                case 2: {
                    this.form.androidLogForm(x);
                    o = Values.empty;
                    break;
                }
                // With one argument, selector 4 uses the lookup overload whose default is
                // Boolean.FALSE; apply2 serves the same selector with an explicit default.
                case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol)x;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "lookup-in-form-environment", 1, x);
                    }
                    o = this.form.lookupInFormEnvironment(symbol);
                    break;
                }
                case 6: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol)x;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "is-bound-in-form-environment", 1, x);
                    }
                    // The primitive boolean is boxed to the shared Boolean constants, so identity
                    // tests against Boolean.FALSE, as used in business, work on the result.
                    o = (this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE);
                    break;
                }
                case 11: {
                    this.form.addToFormDoAfterCreation(x);
                    o = Values.empty;
                    break;
                }
                case 12: {
                    this.form.sendError(x);
                    o = Values.empty;
                    break;
                }
                case 13: {
                    this.form.processException(x);
                    o = Values.empty;
                    break;
                }
                // Any other selector, including one this frame only serves at a different arity,
                // goes to ModuleBody.
                default: {
                    o = super.apply1(m, x);
                    break;
                }
            }
            return o;
        }
        catch (Throwable $ex) {
            throw rethrow($ex);
        }
    }
    
    /**
     * Decides whether a one-argument call fits the selector before apply1 runs. On a match it
     * stores the argument in value1, the procedure in proc and the count 1 in pc and returns 0;
     * otherwise it returns a negative code and stores nothing.
     */
    @Override
	public int match1(final ModuleMethod moduleMethod, final Object o, final CallContext callContext) {
        int n = 0;
        switch (moduleMethod.selector) {
            case 1: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                break;
            }
            case 2: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                break;
            }
            case 4: {
                // Selectors 4 and 6 require a Symbol, the same type apply1 casts to, so a wrong
                // argument is turned away here before any cast.
                if (o instanceof Symbol) {
                    callContext.value1 = o;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    break;
                }
                n = -786431;
                break;
            }
            case 6: {
                if (o instanceof Symbol) {
                    callContext.value1 = o;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    break;
                }
                n = -786431;
                break;
            }
            case 11: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                break;
            }
            case 12: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                break;
            }
            case 13: {
                // Selector 13 matches only when the argument is a business instance.
                if (o instanceof business) {
                    callContext.value1 = o;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    break;
                }
                n = -786431;
                break;
            }
            default: {
                n = super.match1(moduleMethod, o, callContext);
                break;
            }
        }
        return n;
    }
    
    /**
     * Handles two-argument calls. Selectors 3, 4 and 7 need a Symbol first argument and report a
     * bad one as WrongType at position 1, while 8, 10 and 16 pass both arguments through
     * untouched.
     */
    @Override
	public Object apply2(final ModuleMethod m, final Object x, final Object y) {
        try {
            Object o = null;
            switch (m.selector) {
                case 3: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol)x;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "add-to-form-environment", 1, x);
                    }
                    this.form.addToFormEnvironment(symbol, y);
                    o = Values.empty;
                    break;
                }
                case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol)x;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "lookup-in-form-environment", 1, x);
                    }
                    // Two-argument lookup: y comes back when the name is unbound or the form
                    // environment doesn't exist yet.
                    o = this.form.lookupInFormEnvironment(symbol, y);
                    break;
                }
                case 7: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol)x;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "add-to-global-var-environment", 1, x);
                    }
                    this.form.addToGlobalVarEnvironment(symbol, y);
                    o = Values.empty;
                    break;
                }
                case 8: {
                    this.form.addToEvents(x, y);
                    o = Values.empty;
                    break;
                }
                case 10: {
                    this.form.addToGlobalVars(x, y);
                    o = Values.empty;
                    break;
                }
                // Yields the handler bound for the component and event names, or Boolean.FALSE
                // when none is bound.
                case 16: {
                    o = this.form.lookupHandler(x, y);
                    break;
                }
                default: {
                    o = super.apply2(m, x, y);
                    break;
                }
            }
            return o;
        }
        catch (Throwable $ex) {
            throw rethrow($ex);
        }
    }
    
    /**
     * Two-argument counterpart of match1: on a match value1 and value2 hold the arguments and pc
     * is 2; for selectors 3, 4 and 7 a non-Symbol first argument is rejected.
     */
    @Override
	public int match2(final ModuleMethod moduleMethod, final Object o, final Object o2, final CallContext callContext) {
        int n = 0;
        switch (moduleMethod.selector) {
            case 3: {
                if (o instanceof Symbol) {
                    callContext.value1 = o;
                    callContext.value2 = o2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    break;
                }
                n = -786431;
                break;
            }
            case 4: {
                if (o instanceof Symbol) {
                    callContext.value1 = o;
                    callContext.value2 = o2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    break;
                }
                n = -786431;
                break;
            }
            case 7: {
                if (o instanceof Symbol) {
                    callContext.value1 = o;
                    callContext.value2 = o2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    break;
                }
                n = -786431;
                break;
            }
            case 8: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            }
            case 10: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            }
            case 16: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            }
            default: {
                n = super.match2(moduleMethod, o, o2, callContext);
                break;
            }
        }
        return n;
    }
    
    /**
     * Handles four-argument calls. For selectors 14 and 15 each argument is cast in turn, and the
     * first failing cast reports its own position, 1 to 4, in the WrongType.
     */
    @Override
	public Object apply4(final ModuleMethod m, final Object x, final Object x2, final Object x3, final Object x4) {
        try {
            Object o = null;
            switch (m.selector) {
                case 9: {
                    // Selector 9 queues a component entry without checking any argument type.
                    this.form.addToComponents(x, x2, x3, x4);
                    o = Values.empty;
                    break;
                }
                case 14: {
                    Component component;
                    try {
                        component = (Component)x;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "dispatchEvent", 1, x);
                    }
                    String componentName;
                    try {
                        componentName = (String)x2;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "dispatchEvent", 2, x2);
                    }
                    String eventName;
                    try {
                        eventName = (String)x3;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "dispatchEvent", 3, x3);
                    }
                    Object[] args;
                    try {
                        args = (Object[])x4;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "dispatchEvent", 4, x4);
                    }
                    // The result is Boolean.TRUE only when a handler ran and finished without
                    // throwing.
                    o = (this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE);
                    break;
                }
                case 15: {
                    Component component;
                    try {
                        component = (Component)x;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "dispatchGenericEvent", 1, x);
                    }
                    String eventName;
                    try {
                        eventName = (String)x2;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "dispatchGenericEvent", 2, x2);
                    }
                    // Only the Boolean.FALSE object counts as false here; any other value,
                    // including null or a separately built false Boolean, becomes true.
                    boolean notAlreadyHandled = x3 != Boolean.FALSE;
                    Object[] args;
                    try {
                        args = (Object[])x4;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "dispatchGenericEvent", 4, x4);
                    }
                    this.form.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                    o = Values.empty;
                    break;
                }
                default: {
                    o = super.apply4(m, x, x2, x3, x4);
                    break;
                }
            }
            return o;
        }
        catch (Throwable $ex) {
            throw rethrow($ex);
        }
    }
    
    /**
     * Checks the four arguments in order and stops at the first mismatch, leaving the earlier ones
     * stored. For example, a business first argument with a non-Component second one stores only
     * value1 and returns -786430; a full match sets proc, pc to 4 and returns 0.
     */
    @Override
	public int match4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4, final CallContext callContext) {
        int n = 0;
        switch (moduleMethod.selector) {
            case 9: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.value3 = o3;
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                break;
            }
            case 14: {
                if (!(o instanceof business)) {
                    n = -786431;
                    break;
                }
                callContext.value1 = o;
                if (!(o2 instanceof Component)) {
                    n = -786430;
                    break;
                }
                callContext.value2 = o2;
                if (!(o3 instanceof String)) {
                    n = -786429;
                    break;
                }
                callContext.value3 = o3;
                if (!(o4 instanceof String)) {
                    n = -786428;
                    break;
                }
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                break;
            }
            case 15: {
                if (!(o instanceof business)) {
                    n = -786431;
                    break;
                }
                callContext.value1 = o;
                if (!(o2 instanceof Component)) {
                    n = -786430;
                    break;
                }
                callContext.value2 = o2;
                if (!(o3 instanceof String)) {
                    n = -786429;
                    break;
                }
                callContext.value3 = o3;
                // The fourth argument is not checked here.
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                break;
            }
            default: {
                n = super.match4(moduleMethod, o, o2, o3, o4, callContext);
                break;
            }
        }
        return n;
    }
    
    /**
     * Handles the zero-argument selectors 17 to 29: property thunks call static methods, while
     * event handlers and $define run on the form. It declares Throwable instead of using rethrow
     * because business$BackPressed is declared to throw it.
     */
    @Override
	public Object apply0(final ModuleMethod m) throws Throwable {
        Object o = null;
        switch (m.selector) {
            case 17: {
                // Selector 17 backs the thunk whose null result becomes the value of the
                // *the-null-value* global in $define.
                o = business.nullValue();
                break;
            }
            case 18: {
                // Selector 18 runs the form's full two-stage setup and returns no value.
                this.form.$define();
                o = Values.empty;
                break;
            }
            case 19: {
                // Selectors 19 and 22 to 27 are the property thunks that run either queues or
                // hands to the runtime.
                o = business.formProperties();
                break;
            }
            case 20: {
                o = this.form.business$Initialize();
                break;
            }
            case 21: {
                o = this.form.business$BackPressed();
                break;
            }
            case 22: {
                o = business.webViewerProperties();
                break;
            }
            case 23: {
                o = business.webViewerProperties2();
                break;
            }
            case 24: {
                o = business.facebookBannerProperties();
                break;
            }
            case 25: {
                o = business.facebookBannerProperties2();
                break;
            }
            case 26: {
                o = business.labelProperties();
                break;
            }
            case 27: {
                o = business.labelProperties2();
                break;
            }
            case 28: {
                o = this.form.Network1$OnConnect();
                break;
            }
            case 29: {
                o = this.form.Network1$OnDisconnect();
                break;
            }
            default: {
                o = super.apply0(m);
                break;
            }
        }
        return o;
    }
    
    /**
     * Every zero-argument selector listed matches unconditionally, setting only proc and pc since
     * there are no arguments to store.
     */
    @Override
	public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
        int n = 0;
        switch (moduleMethod.selector) {
            case 17: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            }
            case 18: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            }
            case 19: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            }
            case 20: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            }
            case 21: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            }
            case 22: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            }
            case 23: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            }
            case 24: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            }
            case 25: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            }
            case 26: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            }
            case 27: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            }
            case 28: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            }
            case 29: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            }
            default: {
                n = super.match0(moduleMethod, callContext);
                break;
            }
        }
        return n;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(e) so Java sees the
        // branch end.
        throw (T) thrown;
    }
}
