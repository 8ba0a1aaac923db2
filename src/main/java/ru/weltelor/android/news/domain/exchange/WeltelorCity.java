/*
 * A city with a code, a name and a selected flag that travels through Android Parcels and compares
 * by value. The Parcel constructor and writeToParcel handle the same three fields in the same
 * order, and equals and hashCode use those three fields, so equal cities hash equally.
 */
package ru.weltelor.android.news.domain.exchange;

import android.os.Parcel;
import android.os.Parcelable;

public class WeltelorCity implements Parcelable {

  public String code = "";
  private String name = "";
  private boolean selected = false;

  public WeltelorCity(String code, String name) {
    this.code = code;
    this.name = name;
  }

  /**
   * Reads back in the order writeToParcel writes: code, name, then selected stored as 1 or 0;
   * changing one side without the other shifts the fields.
   */
  public WeltelorCity(Parcel p) {
    code = p.readString();
    name = p.readString();
    selected = p.readInt() == 1;
  }

  public static final Parcelable.Creator<WeltelorCity> CREATOR = new Parcelable.Creator<WeltelorCity>() {
    public WeltelorCity createFromParcel(Parcel in) {
      return new WeltelorCity(in);
    }

    public WeltelorCity[] newArray(int size) {
      return new WeltelorCity[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(code);
    dest.writeString(name);
    dest.writeInt(selected ? 1 : 0);
  }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WeltelorCity city = (WeltelorCity) o;

        if (selected != city.selected) return false;
        if (code != null ? !code.equals(city.code) : city.code != null) return false;
        return name != null ? name.equals(city.name) : city.name == null;

    }

    @Override
    public int hashCode() {
        // Example: code null, name null and selected true give (0 * 31 + 0) * 31 + 1 = 1.
        int result = code != null ? code.hashCode() : 0;
        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = 31 * result + (selected ? 1 : 0);
        return result;
    }

}
