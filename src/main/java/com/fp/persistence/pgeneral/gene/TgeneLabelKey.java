package com.fp.persistence.pgeneral.gene;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateId;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Clave de TgeneLabel.
 */
@Embeddable
public class TgeneLabelKey extends AbstractDataTransport implements Serializable, Cloneable, HibernateId {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * Key columns are updatable=false, so changing a key part on a loaded entity is never written
	 * back to its row.
	 */
	@Column(name = "LABELCODE", nullable=false, updatable=false)
	private String labelcode;
	@Column(name = "LANGUAGE", nullable=false, updatable=false)
	private String language;
	@Column(name = "CHANNELCODE", nullable=false, updatable=false)
	private String channelcode;

	public TgeneLabelKey() {
	}

	public TgeneLabelKey(String pLabelcode, String pLanguage, String pChannelcode) {
		this.labelcode = pLabelcode;
		this.language = pLanguage;
		this.channelcode = pChannelcode;
	}

	/**
	 * Devuelve labelcode
	 *
	 * @return labelcode
	 */
	public String getLabelcode() {
		return labelcode;
	}

	/**
	 * Establece labelcode
	 *
	 * @param pLabelcode
	 */
	public void setLabelcode(String pLabelcode) {
		labelcode = pLabelcode;
	}

	/**
	 * Devuelve language
	 *
	 * @return language
	 */
	public String getLanguage() {
		return language;
	}

	/**
	 * Establece language
	 *
	 * @param pLanguage
	 */
	public void setLanguage(String pLanguage) {
		language = pLanguage;
	}

	/**
	 * Devuelve channelcode
	 *
	 * @return channelcode
	 */
	public String getChannelcode() {
		return channelcode;
	}

	/**
	 * Establece channelcode
	 *
	 * @param pChannelcode
	 */
	public void setChannelcode(String pChannelcode) {
		channelcode = pChannelcode;
	}

	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		if (!(o instanceof TgeneLabelKey)) {
			return false;
		}
		TgeneLabelKey that = (TgeneLabelKey) o;

		// Any null part makes two keys unequal, even a key compared with itself. Only fully filled
		// keys can match.
		if ((getLabelcode() == null) || (that.getLabelcode() == null)) {
			return false;
		} else if (!(getLabelcode().equals(that.getLabelcode()))) {
			return false;
		}

		if ((getLanguage() == null) || (that.getLanguage() == null)) {
			return false;
		} else if (!(getLanguage().equals(that.getLanguage()))) {
			return false;
		}

		if ((getChannelcode() == null) || (that.getChannelcode() == null)) {
			return false;
		} else if (!(getChannelcode().equals(that.getChannelcode()))) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		// Computed once and reused. Setters do not reset it, so set every part before the key is
		// hashed or stored in a hash collection. A result of 0 is recomputed on every call.
		if (hashValue == 0) {
			// With all three parts null: 17*37=629, 629*37=23273, 23273*37=861101.
			int result = 17;
			result = (37 * result) + ((getLabelcode() == null) ? 0 : getLabelcode().hashCode());
			result = (37 * result) + ((getLanguage() == null) ? 0 : getLanguage().hashCode());
			result = (37 * result) + ((getChannelcode() == null) ? 0 : getChannelcode().hashCode());
			hashValue = result;
		}
		return hashValue;
	}

	/**
	 * Permite que el objeto se clone a si mismo.
	 * @return Object son los atributos basicos del objeto.
	 * @exception CloneNotSupportedException si el objeto no soporta el clonado de si mismo.
	 */
	public Object cloneMe () throws CloneNotSupportedException {
		return this.clone();
	}

	/**
	 * Determina el string que muestra los datos del objeto
	 * @return string que representa el objeto.
	 */
	public String toString () {
		String data = "";
		// Lists only fields declared in this class, in an order the language does not fix. Each
		// entry reads as "pk.name=value;", and a field whose read fails is left out.
		Field[] fs = this.getClass().getDeclaredFields();
		for (Field f : fs) {
			try {
				String name = f.getName();
				if (name.compareTo("hashValue")==0 || name.compareTo("serialVersionUID")==0)
					continue;
				data += "pk." + name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}
}
