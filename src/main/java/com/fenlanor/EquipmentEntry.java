/*
 * Packs one piece of equipment, held as editable names and numbers, into a 22-byte record. encode
 * looks each name up in the tables of the EquipmentEditor given to the constructor and writes the
 * matching index, so those tables must be filled before encode runs. isCompatible, containsName
 * and meetsRequirement check the four abilityNames against the same tables and leave encoded
 * alone.
 */
package com.fenlanor;

public final class EquipmentEntry {
   final EquipmentEditor tables;
   public String abilityName, itemName, partnerName, setName, characterName, sphereName;
   /**
    * Starts as four nulls. encode and meetsRequirement accept null entries, but isCompatible needs
    * all four set.
    */
   public String[] abilityNames = new String[4];
   public int level, strengthBonus, magicBonus, slot;
   public boolean equipped;
   /**
    * Each call to encode rewrites every byte from 0 to 21.
    */
   public byte[] encoded = new byte[22];

   /**
    * The six single names start as empty strings rather than null, so the equals calls in encode
    * cannot throw.
    */
   public EquipmentEntry(EquipmentEditor eqTab) {
      tables = eqTab;
      characterName = "";
      abilityName = "";
      itemName = "";
      partnerName = "";
      sphereName = "";
      setName = "";
   }

   /**
    * No lookup loop breaks on a match, so with duplicate names the last matching index wins. A
    * name that matches nothing keeps the default written just before its loop.
    */
   public final void encode() {
      this.encoded[4] = (byte) 0;

      int len;

      for (len = 0; len < this.tables.characterNames.length; ++len) {
         if (this.tables.characterNames[len].equals(this.characterName)) {
            this.encoded[4] = (byte) len;
         }
      }

      // Byte 4 must be set before this lookup because it picks which row of itemNameTables is
      // searched. An unknown character leaves it 0, so row 0 is used.
      this.encoded[0] = (byte) 0;
      this.encoded[1] = (byte) 0;
      if (!this.abilityName.equals("-")) {
         for (len = 0; len < this.tables.itemNameTables[this.encoded[4]].length; ++len) {
            if (this.tables.itemNameTables[this.encoded[4]][len].equals(this.abilityName)) {
               this.encoded[0] = (byte) len;
               this.encoded[1] = (byte) 80;
            }
         }
      }

      if (this.equipped) {
         this.encoded[2] = (byte) 1;
      } else {
         this.encoded[2] = (byte) 0;
      }

      this.encoded[3] = (byte) this.slot;
      this.encoded[5] = (byte) 0;

      for (len = 0; len < this.tables.equipTypes.length; ++len) {
         if (this.tables.equipTypes[len].equals(this.itemName)) {
            this.encoded[5] = (byte) len;
         }
      }

      this.encoded[6] = (byte) -1;

      for (len = 0; len < this.tables.characterNames.length; ++len) {
         if (this.tables.characterNames[len].equals(this.partnerName)) {
            this.encoded[6] = (byte) len;
         }
      }

      this.encoded[7] = (byte) 0;
      // Byte 8 defaults to 1, not 0, when sphereName is "-" or unknown.
      this.encoded[8] = (byte) 1;
      if (!this.sphereName.equals("-")) {
         for (len = 0; len < this.tables.damageFormulaNames.length; ++len) {
            if (this.tables.damageFormulaNames[len].equals(this.sphereName)) {
               this.encoded[8] = (byte) len;
            }
         }
      }

      // The narrowing casts keep only the low 8 bits, so a level of 300 is stored as 44.
      this.encoded[9] = (byte) this.level;
      this.encoded[10] = (byte) this.strengthBonus;
      this.encoded[11] = (byte) this.magicBonus;
      this.encoded[12] = (byte) 0;
      this.encoded[13] = (byte) 0;
      if (!this.setName.equals("-")) {
         for (len = 0; len < this.tables.weaponNames.length; ++len) {
            if (this.tables.weaponNames[len].equals(this.setName)) {
               // The index is stored plus one, so weaponNames[0] becomes 1 and 0 is left for no
               // set.
               this.encoded[12] = (byte) (len + 1);
               this.encoded[13] = (byte) 64;
            }
         }
      }

      // This check runs after the loop, so its fixed pair overrides any weaponNames match for the
      // same name.
      if (this.setName.equals(this.tables.yojimboDog)) {
         this.encoded[12] = 23;
         this.encoded[13] = (byte) 48;
      }

      // Slot n uses bytes 14+2n and 15+2n; slot 2, for example, writes bytes 18 and 19. An
      // unmatched or null name leaves the pair at -1 and 0.
      for (len = 0; len < 4; ++len) {
         this.encoded[14 + (len << 1)] = (byte) -1;
         this.encoded[15 + (len << 1)] = (byte) 0;

         for (int abilityIndex = 0; abilityIndex < this.tables.abilityNames.length; ++abilityIndex) {
            if (this.tables.abilityNames[abilityIndex].equals(this.abilityNames[len])) {
               this.encoded[14 + (len << 1)] = (byte) abilityIndex;
               this.encoded[15 + (len << 1)] = (byte) -128;
            }
         }
      }

   }

   /**
    * Returns false at the first non-"-" ability whose first match in the table has an
    * equipmentTypes entry identical (==) to itemName. The break ends the search at that first
    * match.
    */
   final boolean isCompatible() {
      for (int slotIndex = 0; slotIndex < 4; ++slotIndex) {
         if (!this.abilityNames[slotIndex].equals("-")) {
            for (int abilityIndex = 0; abilityIndex < this.tables.abilityNames.length; ++abilityIndex) {
               if (this.abilityNames[slotIndex].equals(this.tables.abilityNames[abilityIndex])) {
                  if (this.tables.equipmentTypes[abilityIndex] == this.itemName) {
                     return false;
                  }
                  break;
               }
            }
         }
      }

      return true;
   }

   /**
    * Reads exactly indices[0] through indices[7], so the array needs at least eight entries.
    */
   final boolean containsName(int[] indices, String name) {
      for (int i = 0; i < 8; ++i) {
         if (name.equals(this.tables.abilityNames[indices[i]])) {
            return true;
         }
      }

      return false;
   }

   /**
    * Counts every matching pair of a slot.data index and an ability slot, so a name listed twice
    * in data or held in two slots counts twice. With data {3, 5}, count 2 and slots holding the
    * names at 3 and 5, matches is 2 and the result is true.
    */
   final boolean meetsRequirement(SlotValues slot) {
      int matches = 0;

      for (int dataIndex = 0; dataIndex < slot.data.length; ++dataIndex) {
         for (int slotIndex = 0; slotIndex < 4; ++slotIndex) {
            if (this.abilityNames[slotIndex] != null && this.abilityNames[slotIndex].equals(this.tables.abilityNames[slot.data[dataIndex]])) {
               ++matches;
            }
         }
      }

      if (matches >= slot.count) {
         return true;
      } else {
         return false;
      }
   }
}
