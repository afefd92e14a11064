package com.fp.dto.json;

import com.fp.common.helper.BeanManager;
import com.fp.common.logger.APPLogger;
import com.fp.dto.AbstractData;
import com.fp.dto.AbstractDataTransport;
import com.fp.dto.Response;
import com.fp.dto.json.morpher.DateMorpher;
import com.fp.dto.json.morpher.TimestampMorpher;
import com.fp.dto.save.SaveBean;
import com.fp.dto.save.SaveRequest;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.ezmorph.MorpherRegistry;
import net.sf.ezmorph.bean.MorphDynaBean;
import net.sf.json.JSONObject;
import net.sf.json.JsonConfig;
import net.sf.json.util.JSONUtils;
import net.sf.json.xml.XMLSerializer;

import org.apache.commons.beanutils.DynaProperty;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Framework JSON & XML
 * 
 *         Clase que se encarga de serializar y transformar a XML los datos
 *         de un JSON.
 * 
 */

public class Serializer {

	/**
	 * data is set only by the Serializable constructor, while json and jsonObj are set only by the
	 * string constructors.
	 */
	private Serializable data;
	private String json;
	private JSONObject jsonObj;
	
	private JsonConfig jsonConfig;	
	private MorpherRegistry morpherRegistry;

	/**
	 * Constructor de la clase con un serializable
	 * 
	 * @param pData
	 * @throws Exception 
	 */
	public Serializer(final Serializable pData) throws Exception {
		// The Response passed in is changed in place, so the caller's object also holds maps
		// afterwards.
		if (pData instanceof Response) {
			((Response) pData).changeAbstractBeanToMap(); //Cambio los Abstract Bean a Map
		}
		data = pData;
		config();
	}

	/**
	 * Constructor de la clase con un string XML
	 * 
	 * @param pXML
	 */
	public Serializer(final String pXML,boolean pIndex) {		 
		// The XML is turned into JSON text first and then parsed like any other JSON string.
		this ( "" + new XMLSerializer().read(pXML) );
	}
	
	
	/**
	 * Constructor de la clase con un string JSON
	 * 
	 * @param pJSON
	 */
	public Serializer(final String pJSON) {
		json = pJSON.trim();
		config();
		// The text must not be blank, because charAt(0) throws on an empty string. Outer quotes
		// are removed, so "\"{a:1}\"" is parsed as {a:1}.
		if (json.charAt(0)=='"' && json.charAt(json.length()-1)=='"'){
			json = json.substring(1,json.length()-1);
		}
		jsonObj = JSONObject.fromObject(json,jsonConfig);		
	}


	/**
	 * Como deberia tratar la base el Timestamp y el Date en el JSON
	 */
	private void config() {
		jsonConfig = new JsonConfig();
		jsonConfig.registerJsonValueProcessor(Date.class, new DateValueProcessor());
		jsonConfig.registerJsonValueProcessor(Timestamp.class, new DateValueProcessor());
		// Without this, a null Double would be written as 0 instead of null.
		jsonConfig.registerDefaultValueProcessor(java.lang.Double.class,new ObjectValueProcessor());
		
		// This registry belongs to JSONUtils and is shared by the whole process. Morphers added
		// here affect every JSON-lib conversion, and each new Serializer registers them again.
		morpherRegistry = JSONUtils.getMorpherRegistry();
        morpherRegistry.registerMorpher(new TimestampMorpher());
        morpherRegistry.registerMorpher(new DateMorpher());
	}
	
	/**
	 * Convierte el objeto transient de un serializable a json en texto
	 * 
	 * @return String
	 * @throws Exception
	 */
	public final String toJSON () throws Exception {
		try {			
			JSONObject jsonData = JSONObject.fromObject(data,jsonConfig);
			return jsonData.toString();
		}
		catch (Exception e) {
			APPLogger.getLogger().error(e, e);
			throw e;
		}
	}

	/**
	 * Convierte el objeto transient de un serializable a xml en texto
	 * 
	 * @return String
	 * @throws Exception
	 */
	public String toXML() throws Exception {
		try {		
			JSONObject jsonData = JSONObject.fromObject(data,jsonConfig);
			XMLSerializer xml = new XMLSerializer();
			//fix xml
			xml.setElementName("REGISTRO");
			xml.setObjectName("FP");
			xml.setTrimSpaces(true);
			xml.setRemoveNamespacePrefixFromElements(true);
			xml.setSkipWhitespace(true);
			xml.setSkipNamespaces(true);
			String sXML = xml.write(jsonData);
			// Each self-closing element marked null="true" is removed. The cut starts at the last
			// '<' before the marker, so <a null="true"/> disappears entirely.
			while (sXML.indexOf("null=\"true\"/>")>0) {
				String aux1 = sXML.substring(0, sXML.indexOf("null=\"true\"/>"));
				String aux2 =
					sXML.substring(sXML.indexOf("null=\"true\"/>") + ("null=\"true\"/>").length());
				sXML = aux1.substring(0, aux1.lastIndexOf("<"))+aux2;
			}  
			return sXML;
		}
		catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * Convierte los datos del json a un objeto
	 * 
	 * @param pType
	 * 			  Tipo del objeto el cual voy a covertir el string
	 * @return Object
	 * @throws Exception
	 */
	public Object toObject(Class pType) throws Exception {
		// If the result is a Map, transportBeanClass defaults to pType so that manageMapBean
		// builds that type.
		Object obj = JSONObject.toBean(jsonObj, pType);
		if (obj instanceof Map) {
			Map m = (Map) obj;
			if ( ! m.containsKey("transportBeanClass")) {
				m.put("transportBeanClass",pType.getName());
			}
			obj = manageMapBean(m);
		}
		return obj ;
	}
	
	/**
	 * Convierte los datos del json a un objeto
	 * 
	 * @param pType
	 * 			  Tipo del objeto el cual voy a covertir el string
	 * @return T
	 * @throws Exception
	 */
	public <T>  T toObjectGenerics(T pType) throws Exception {
		// Only the class of pType is used; its field values are ignored.
		T obj = (T) JSONObject.toBean(jsonObj, pType.getClass());
		if (obj instanceof Map) {
			Map m = (Map) obj;
			if ( ! m.containsKey("transportBeanClass")) {
				m.put("transportBeanClass",pType.getClass().getName());
			}
			obj = (T) manageMapBean(m);
		}
		return obj ;
	}

	/**
	 * Convierte el MorphDynaBean a la clase que corresponde.
	 * 
	 * @param pMorphDynaBean
	 * @return Object
	 * @throws ClassNotFoundException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 * @throws NoSuchMethodException
	 */
	@SuppressWarnings("unchecked")
	private Object manageBean (MorphDynaBean pMorphDynaBean) 
				throws ClassNotFoundException, InstantiationException, 
				IllegalAccessException, InvocationTargetException, NoSuchMethodException {
			// The dyna properties are copied into a plain map. A bean that names no class becomes
			// a HashMap.
			DynaProperty[] prop = pMorphDynaBean.getDynaClass().getDynaProperties();
			Map mapBean = new HashMap();
			for (DynaProperty dynaProperty : prop) {
				String name = dynaProperty.getName();		 
				mapBean.put(name, pMorphDynaBean.get(name));
			}
			if ( ! mapBean.containsKey("transportBeanClass")) {
				mapBean.put("transportBeanClass", "java.util.HashMap");
			}
			return manageMapBean(mapBean);
	}
	
	
	/**
	 * La clase mas generica para objetos que tiene morpher
	 * 
	 * @param pObject 
	 * 				  Objeto a convertir
	 * @return 	  Objecto en el tipo que le corresponde
	 * @throws  ClassNotFoundException
	 * @throws  InstantiationException
	 * @throws  IllegalAccessException
	 * @throws  InvocationTargetException
	 * @throws  NoSuchMethodException
	 * @throws  ParseException
	 */
	@SuppressWarnings("rawtypes")
	private Object manageValue (Object pObject, Class pType) 
			throws ClassNotFoundException, InstantiationException, IllegalAccessException, 
			InvocationTargetException, NoSuchMethodException, ParseException {
		
		// A Java null, the text "null" and a JSON null object all map to null.
		if (pObject == null) {
			return null;
		}
		
		if (pObject instanceof String && ((String)pObject).compareTo("null") == 0) { 
			return null;
		}
		if (pObject instanceof JSONObject) { 
			JSONObject obj = (JSONObject)pObject; 
			if (obj.isNullObject()) return null;
		}
		
		//Si tiene tipo de dato al cual debo convertir el objecto
		
		if (pType != null) {
			// When the target type is known, it decides the conversion and none of the inference
			// below runs.
			return BeanManager.convertObject(pObject, pType);
		}
		
		//Double
		if (pObject instanceof Double) {
			// Going through the string keeps the shown decimal, so 0.1 becomes BigDecimal 0.1 and
			// not its binary expansion.
			return new BigDecimal("" + pObject); 
		}
		//Cualquier manejo de Mapas
		if (pObject instanceof Map) {
			Map m = (Map) pObject;
			return manageMapBean(m);
		}
		//Cualquier manejo para bean
		if (pObject instanceof MorphDynaBean) {
			return manageBean((MorphDynaBean)pObject);
		}
		//Cualquier manejo para Listas
		if (pObject instanceof List) {
			return manageList((List)pObject);
		}
		//Cualquier manejo para String
		if (pObject instanceof String) {
			String sObj = (String)pObject;
			// Only strings whose length matches a transport pattern are tried as dates. A failed
			// date parse falls through to the timestamp check, and after that the string is kept
			// as is.
			if (sObj.length() == DateValueProcessor.DATE_TRANSPORT.length()) {
				try {
					return new Date(new SimpleDateFormat(DateValueProcessor.DATE_TRANSPORT).parse(sObj).getTime());
				}catch (Exception e) {
				}				
			}
			if (sObj.length() == DateValueProcessor.TIMESTAMP_TRANSPORT.length()) {
				try {
					return new Timestamp(new SimpleDateFormat(DateValueProcessor.TIMESTAMP_TRANSPORT).parse(sObj).getTime());
				}catch (Exception e) {
					return pObject;
				}				
			}
			return pObject;
		}	
		
		return pObject;
	}
	
	/**
	 * Convierte los elementos de una lista a objectos con sus respectivos
	 * tipos.
	 * 
	 * @param pList
	 * 				Lista donde se encuentran los elementos a ser convertidos 
	 * 
	 * @return Lista con los objectos en sus respectios tipos
	 * @throws ClassNotFoundException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 * @throws NoSuchMethodException
	 * @throws ParseException
	 */
	private List<Object> manageList(List<Object> 
				pList) throws ClassNotFoundException,InstantiationException,IllegalAccessException,
				InvocationTargetException, NoSuchMethodException, ParseException {
			List<Object> dataList = new ArrayList<Object>();
			for (Object obj : pList) {
				// Elements have no target type, so each one goes through the inference in
				// manageValue.
				dataList.add(manageValue(obj, null));
			}
		return dataList;
	}
	

	/**
	 * Interface names are swapped for concrete classes so that newInstance can build them.
	 */
	private String correctType (String pType) {
		if (pType.compareTo("java.util.List") == 0) {
			return "java.util.ArrayList";
		}
		if (pType.compareTo("java.util.Map") == 0) {
			return "java.util.HashMap";
		}
		return pType;
	}
	
	private Object manageMapBean (Map pMapBean) 
		throws ClassNotFoundException,InstantiationException,IllegalAccessException,
		InvocationTargetException, NoSuchMethodException {
			
			// A map without transportBeanClass is returned unchanged, and its values are not
			// converted.
			String classType = (String)pMapBean.get("transportBeanClass");
			if (classType == null) {
				return pMapBean;
			}
			classType = correctType(classType);
			// transportClass limits which classes the JSON can make this code instantiate.
			Object obj = transportClass(classType).newInstance();
			Set keys = pMapBean.keySet();
			for (Object key : keys) {
				String name = (String)key;
				if (name.compareTo("transportBeanClass") == 0) {
					continue;
				}
				try {
				// Types from java.util are reset to null so that collections use inference instead
				// of convertObject. A null type makes getPackage throw, which is caught, and the
				// type stays null.
				Class type = PropertyUtils.getPropertyType(obj, name);
				try {
					if (type.getPackage().getName().compareTo("java.util") == 0) {
						type = null;
					}
				}
				catch (Exception e) {}
				Object value = manageValue(pMapBean.get(name),type);
				try {
					// For a HashMap target the converted value is stored under its key and no
					// setter is used.
					if (classType.compareTo("java.util.HashMap") == 0) {
						((Map)obj).put(name, value);
						continue;
					}
					
					if (value instanceof MorphDynaBean) {
						value = manageBean((MorphDynaBean)value);
					}
					if (value instanceof Map) {
						value = manageMapBean((Map)value);
					}
					BeanManager.setBeanAttributeValue(
							obj, 
							name, 
							BeanManager.convertObject(value,
									BeanManager.getBeanGetterMethod(obj,name).getReturnType())
						);

				}
				catch (Exception eadd) {
					// A key like "client_transportBeanClass" names a flattened nested bean whose
					// fields come from keys like "client_id". The marker must not start the key.
					if (name.indexOf("transportBeanClass") > 0) {
						String prop = name.replaceAll("_transportBeanClass", "");
						Object objProp = prepareBean(prop, (String)value, pMapBean);
						try {
							BeanManager.setBeanAttributeValue(
								obj, 
								prop, 
								BeanManager.convertObject(objProp,
										BeanManager.getBeanGetterMethod(obj,prop).getReturnType())
							);
							continue;
						}
						catch (Exception e) {
							// Without a setter the bean goes to additional info. If obj is not
							// AbstractData, the cast fails and the key is dropped.
							try {								
								AbstractData dt = (AbstractData)obj;
								dt.addAddtionalInfo(prop, objProp);
								continue;
							}
							catch (Exception e2) {
								continue;
							}
						}
						
					}
					try {
						// A SaveBean is stored under its own alias, not under the JSON key.
						if (obj instanceof SaveRequest && value instanceof SaveBean) {							
							((SaveRequest)obj).putSaveBean(((SaveBean)value).getBeanAlias(), value);
							continue;
						}
						if (obj instanceof AbstractDataTransport) {
							((AbstractDataTransport)obj).put(name, value);
							continue;	
						}
						AbstractData dt = (AbstractData)obj;
						dt.addAddtionalInfo(name, value);
					}
					catch (Exception esave) {}
				}
				}catch (Exception e) {
					// One failing property is printed and skipped, and the remaining keys still
					// load.
					e.printStackTrace();
				}
			}		
			
		return obj;		
	}
		
	/**
	 * Carga la clase que el JSON nombra en transportBeanClass, sin inicializarla, solo si es de
	 * transporte: mapas y listas, beans del framework (com.fp.dto) y entidades (AbstractData).
	 * 
	 * @param pClass Nombre de la clase
	 * @return La clase
	 * @throws ClassNotFoundException si no existe o no es de transporte
	 */
	private Class transportClass(String pClass) throws ClassNotFoundException {
		// The class is loaded without initialization, so static initializers of rejected classes
		// never run.
		Class c = Class.forName(pClass, false, Serializer.class.getClassLoader());
		if (c == HashMap.class || c == ArrayList.class || AbstractData.class.isAssignableFrom(c)
				|| (Serializable.class.isAssignableFrom(c) && c.getName().startsWith("com.fp.dto."))) {
			return c;
		}
		throw new ClassNotFoundException(pClass);
	}

	private Object prepareBean(String pPrefix,String pClass,Map pMapBean) throws ClassNotFoundException, InstantiationException, IllegalAccessException{
		Class c = transportClass(pClass);
		Object obj = c.newInstance();
		// Only fields declared in the class itself are filled; inherited fields are not.
		Field[] fs = c.getDeclaredFields();
		for (Field field : fs) {			
			try{
				String name = field.getName();
				if(name.compareTo("serialVersionUID")!=0){
					Object val = null;
					try{
						// Values are read from keys made of prefix, "_" and field name, e.g.
						// "client_id".
						val = pMapBean.get(pPrefix + "_" + name);
					}catch (Exception e1) {
						continue;
					}
					
					BeanManager.setBeanAttributeValue(obj, name, 
							BeanManager.convertObject(val,BeanManager.getBeanGetterMethod(obj,name).getReturnType()));
				}				
			}catch (Exception e) {
				// A field that cannot be set keeps its default, and the failure is logged only at
				// debug level.
				APPLogger.getLogger().debug(e);
			}
		}
		
		return obj;
	}



}
