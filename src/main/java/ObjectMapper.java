/*
 * Builds Java objects from a parsed element tree by reflection. readFrom and readObject parse a
 * stream with DocumentParser, then readElement walks the tree depth first: each tag picks a class
 * registered by addClassMapping, a no-argument constructor makes the instance, attributes become
 * setter calls or field writes, and each mapped child goes to the add method. Mappings, ignored
 * tags and the add method name are shared state read during every walk. A failed instantiation
 * becomes MappingException; other reflection failures are rethrown unchanged through sneakyThrow.
 */
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class ObjectMapper 
{
	/**
	 * Tag name to class; a second addClassMapping for the same tag replaces the first.
	 */
	private HashMap classMappings = new HashMap();
	/**
	 * Tags skipped with their whole subtree, since readElement returns null before visiting
	 * children.
	 */
	private ArrayList ignoredElements = new ArrayList();
	private String addMethodName = "add";
	private String itemName;
	
	public ObjectMapper() {
	}
	
	public ObjectMapper(String itemName) {
		this.itemName = itemName;
	}
	
	public void setAddMethodName(String methodName) {
		this.addMethodName = methodName;
	}
	
	private Class getClassMapping(String elementName) {
		return (Class) classMappings.get(elementName);
	}
	
	public void addClassMapping(String elementName, Class clazz) {
		classMappings.put(elementName, clazz);
	}
	private Method findMethod(Class clazz, String name, Class[] params) {
		try {
			return clazz.getMethod(name, params);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	private Object readElement(XmlElementWrapper el) throws MappingException {
		return readElement(el, null);
	}
	/**
	 * Ignored elements yield null. Otherwise the mapped class, or the given instance, gets the
	 * attributes through one-argument setters or fields, and each mapped child through the add
	 * method; an element with no mapping ends in MappingException.
	 */
	private Object readElement(XmlElementWrapper el, Object instance) throws MappingException {
		String elementName = el.getTagName();
		if (ignoredElements.contains(elementName)) 
			return null;
		// A supplied instance's own class is used and the root tag's mapping is not consulted;
		// children always pass null and go through the mappings.
		Class clazz = instance == null ? getClassMapping(elementName) : instance.getClass();
		if (clazz == null)
			throw new MappingException("Unable to map element " + elementName + " to a class, define the mapping");
		try {
			if (instance == null)
				instance = clazz.getDeclaredConstructor().newInstance();
		} catch (Throwable e) {
			throw new MappingException("Unable to create " + clazz.getName() + " for element " + elementName, e);
		}
		String[] attributes = el.getAttributeNames();
		for (int i=0; i<attributes.length; i++) {
			String value = el.getAttribute(attributes[i]);
			// Matching ignores case and checks only methods declared on the class itself, taking
			// the first one-argument match whatever its parameter type: attribute width finds
			// setWidth.
			Method setter = findOneArgMethod(clazz, "set" + attributes[i]);
			if (setter != null) {
				invokeMethod(setter, instance, new Object[]{ parseValue(value, setter.getParameterTypes()[0]) });
			} else {
				// An attribute with neither a setter nor a primitive or String field is dropped
				// silently.
				Field field = findPrimitiveOrStringField(clazz, attributes[i]);
				if (field != null)
					setFieldValue(field, instance, parseValue(value, field.getType()));
			}
		}
		XmlElementWrapper[] children = el.getChildren();
		for (int i=0; i<children.length; i++) {
			Object child = readElement(children[i]);
			if (child != null) {
				// A child with no accepting method on the parent is discarded without error.
				Method adder = findAssignableMethod(clazz, addMethodName, child.getClass());
				if (adder != null)
					invokeMethod(adder, instance, new Object[]{ child });
			}
		}
		return instance;
	}
	
	private Field findPrimitiveOrStringField(Class clazz, String name) {
		Field[] fields = clazz.getDeclaredFields();
		Field field;
		for (int i=0; i<fields.length; i++) {
			if (fields[i].getName().equalsIgnoreCase(name)) {
				field = fields[i];
				if (field.getType().isPrimitive() || field.getType() == String.class) {
					return field;
				}
			}
		}
		return null;
	}
	private Method findAssignableMethod(Class clazz, String name, Class valueClass) {
		Method[] methods = clazz.getDeclaredMethods();
		for (int i=0; i<methods.length; i++) {
			if (methods[i].getName().equalsIgnoreCase(name)) {
				// A parameter type of Object accepts every child, since isAssignableFrom tests
				// whether the child's class can be passed.
				if (methods[i].getParameterTypes().length == 1 && methods[i].getParameterTypes()[0].isAssignableFrom(valueClass)) {
					return methods[i];
				}
			}
		}
		return null;
	}
	private Method findOneArgMethod(Class clazz, String name) {
		Method[] methods = clazz.getDeclaredMethods();
		for (int i=0; i<methods.length; i++) {
			if (methods[i].getName().equalsIgnoreCase(name)) {
				if (methods[i].getParameterTypes().length == 1) {
					return methods[i];
				}
			}
		}
		return null;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	private void invokeMethod(Method method, Object instance, Object[] args) throws MappingException {
		try {
			method.setAccessible(true);
			method.invoke(instance, args);
			method.setAccessible(false);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	private void setFieldValue(Field f, Object instance, Object value) throws MappingException {
		try {
			f.setAccessible(true);
			f.set(instance, value);
			f.setAccessible(false);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	/**
	 * Strings pass through; any other type goes through its boxed class's String constructor, so
	 * an int attribute of 42 becomes Integer 42 and is unboxed by invoke or set. Text that does
	 * not parse fails the constructor, and that failure is rethrown unchanged.
	 */
	private Object parseValue(String body, Class valueClass) throws MappingException {
		try {
			if (valueClass == String.class) {
				return body;
			}
			Constructor c = boxedClass(valueClass).getConstructor(new Class[]{ String.class });
			return c.newInstance(new Object[]{ body });
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	/**
	 * Only int, double, float, boolean and long are mapped; any other type, including an already
	 * boxed one, throws.
	 */
	private Class boxedClass(Class valueClass) {
		if (valueClass == Integer.TYPE) {
			return Integer.class;
		}
		if (valueClass == Double.TYPE) {
			return Double.class;
		}
		if (valueClass == Float.TYPE) {
			return Float.class;
		}
		if (valueClass == Boolean.TYPE) {
			return Boolean.class;
		}
		if (valueClass == Long.TYPE) {
			return Long.class;
		}
		throw new RuntimeException("Unsupported primitive: " + valueClass);
	}
	public void addIgnoredElement(String elementName) {
		ignoredElements.add(elementName);
	}
	
	public Object readObject(String name, InputStream in, Object instance) throws MappingException {
		DocumentParser dp = new DocumentParser();
		return readElement(dp.parse(name, in), instance);
	}
	public Object readFrom(String name, InputStream in) throws MappingException {
		DocumentParser dp = new DocumentParser();
		return readElement(dp.parse(name, in));
	}
	public Object readResource(String name) throws MappingException {
		return readFrom(name, ResourceLoader.getResourceStream(name));
	}

	public Object readResourceInto(String name, Object instance) throws MappingException {
		return readObject(name, ResourceLoader.getResourceStream(name), instance);
	}

	// Rethrows any throwable unchanged without having to declare it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased, so the original throwable propagates; the return type
		// lets callers write throw sneakyThrow(e).
		throw (T) thrown;
	}
}
