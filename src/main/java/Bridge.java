/**
 * Hands out invokers that call the methods of an object by name.
 */
class Bridge {
    ReflectiveInvoker wrap(Object target) {
        return new ReflectiveInvoker(this, target.getClass(), target);
    }
}
